/*
 * Binds the fragment_my_pay layout under a LinearLayout root. The children are an app bar, a
 * toolbar, a chart container, a CoordinatorLayout holding the paycheck list, its
 * SwipeRefreshLayout and an included header. inflate builds the tree and passes the root to bind,
 * which resolves each child by ID in a fixed order. The header is found as a plain View and
 * wrapped with HeaderBottonRbBinding.bind, so that field is a binding. bind returns one instance
 * or throws naming the first ID it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class FragmentMyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout containerChart;

  /**
   * A binding wrapping the included header, not the header view itself.
   */
  @NonNull
  public final HeaderBottonRbBinding headerBottonRb;

  @NonNull
  public final CoordinatorLayout paycheckContainer;

  @NonNull
  public final RecyclerView recyclerPaychecks;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutPaychecks;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMyPayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout containerChart, @NonNull HeaderBottonRbBinding headerBottonRb,
      @NonNull CoordinatorLayout paycheckContainer, @NonNull RecyclerView recyclerPaychecks,
      @NonNull SwipeRefreshLayout swipeLayoutPaychecks, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerChart = containerChart;
    this.headerBottonRb = headerBottonRb;
    this.paycheckContainer = paycheckContainer;
    this.recyclerPaychecks = recyclerPaychecks;
    this.swipeLayoutPaychecks = swipeLayoutPaychecks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to the parent on request; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing ID there. If
    // containerChart and toolbar were both missing, containerChart would be reported because it is
    // checked earlier.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.containerChart;
      FrameLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.header_botton_rb;
      // Found as a plain View so it can serve as the root for the nested binding below.
      View headerBottonRb = ViewBindings.findChildViewById(rootView, id);
      if (headerBottonRb == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, before paycheckContainer is looked
      // up. Errors it raises come from HeaderBottonRbBinding, not from this method's message.
      HeaderBottonRbBinding binding_headerBottonRb = HeaderBottonRbBinding.bind(headerBottonRb);

      id = R.id.paycheckContainer;
      CoordinatorLayout paycheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (paycheckContainer == null) {
        break missingId;
      }

      id = R.id.recyclerPaychecks;
      RecyclerView recyclerPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaychecks == null) {
        break missingId;
      }

      // Looked up independently of paycheckContainer; nesting in the layout does not change the
      // order of checks here.
      id = R.id.swipeLayoutPaychecks;
      SwipeRefreshLayout swipeLayoutPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutPaychecks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup and the nested bind succeed.
      return new FragmentMyPayBinding((LinearLayout) rootView, appBar, containerChart,
          binding_headerBottonRb, paycheckContainer, recyclerPaychecks, swipeLayoutPaychecks,
          toolbar);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

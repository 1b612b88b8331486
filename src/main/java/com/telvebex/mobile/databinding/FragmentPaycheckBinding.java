/*
 * Binds the fragment_paycheck layout, rooted at a LinearLayoutCompat, to typed fields for its
 * buttons, chart container, scroll and list views and an included header. bind finds eleven child
 * views by id in a fixed order, wraps the included header in its own HeaderBottonRbBinding, and
 * hands the results to the private constructor; both inflate overloads route through bind. A
 * missing view stops binding with a NullPointerException naming that id, so a returned instance
 * has every field set.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvebex.mobile.R;

public final class FragmentPaycheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final Button buttonW2;

  @NonNull
  public final FrameLayout containerChart;

  @NonNull
  public final LinearLayout contentButtons;

  @NonNull
  public final MaterialCardView gradientView;

  /**
   * Stores the binding of the included header rather than its root view; the header's root is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final HeaderBottonRbBinding headerBottonRb;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerPaychecks;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the binding
   * failing a cast.
   */
  @NonNull
  public final View spaceW2;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutPaychecks;

  /**
   * Called by bind once every lookup has returned a view. Parameter order mirrors the call in
   * bind, where three Buttons sit side by side and could be swapped without a compile error.
   */
  private FragmentPaycheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonEmail, @NonNull Button buttonPrint, @NonNull Button buttonW2,
      @NonNull FrameLayout containerChart, @NonNull LinearLayout contentButtons,
      @NonNull MaterialCardView gradientView, @NonNull HeaderBottonRbBinding headerBottonRb,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerPaychecks,
      @NonNull View spaceW2, @NonNull SwipeRefreshLayout swipeLayoutPaychecks) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonPrint = buttonPrint;
    this.buttonW2 = buttonW2;
    this.containerChart = containerChart;
    this.contentButtons = contentButtons;
    this.gradientView = gradientView;
    this.headerBottonRb = headerBottonRb;
    this.nestedScroll = nestedScroll;
    this.recyclerPaychecks = recyclerPaychecks;
    this.spaceW2 = spaceW2;
    this.swipeLayoutPaychecks = swipeLayoutPaychecks;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach so it returns the new root instead of parent; attaching
   * is then done by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPaycheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paycheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are absent. The closing cast
   * requires the passed view to be a LinearLayoutCompat.
   */
  @NonNull
  public static FragmentPaycheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_email;
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_print;
      Button buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_w2;
      Button buttonW2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonW2 == null) {
        break missingId;
      }

      id = R.id.containerChart;
      FrameLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.content_buttons;
      LinearLayout contentButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentButtons == null) {
        break missingId;
      }

      id = R.id.gradientView;
      MaterialCardView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.header_botton_rb;
      // Found as a plain View because its class comes from the included layout. The null check
      // runs before HeaderBottonRbBinding.bind, so a missing include is reported under this id.
      View headerBottonRb = ViewBindings.findChildViewById(rootView, id);
      if (headerBottonRb == null) {
        break missingId;
      }
      // Any exception thrown by HeaderBottonRbBinding.bind propagates from here, before the
      // lookups for nestedScroll and the later views run.
      HeaderBottonRbBinding binding_headerBottonRb = HeaderBottonRbBinding.bind(headerBottonRb);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerPaychecks;
      RecyclerView recyclerPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaychecks == null) {
        break missingId;
      }

      id = R.id.space_w2;
      View spaceW2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceW2 == null) {
        break missingId;
      }

      id = R.id.swipeLayoutPaychecks;
      SwipeRefreshLayout swipeLayoutPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutPaychecks == null) {
        break missingId;
      }

      return new FragmentPaycheckBinding((LinearLayoutCompat) rootView, buttonEmail, buttonPrint,
          buttonW2, containerChart, contentButtons, gradientView, binding_headerBottonRb,
          nestedScroll, recyclerPaychecks, spaceW2, swipeLayoutPaychecks);
    }
    // For example, "com.telvebex.mobile:id/button_w2" is reported when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

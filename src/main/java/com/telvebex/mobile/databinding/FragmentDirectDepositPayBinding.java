/*
 * Binds the direct-deposit screen layout. Its root is a SwipeRefreshLayout that wraps scroll
 * content, a recycler list, empty and error views, a pending-approvals section and an only-active
 * switch. The inflate overloads create the tree and pass its root to bind. bind looks up fifteen
 * children by ID, one after another, and throws naming the first one that is missing. The root
 * serves twice: getRoot returns it and the swipeRefresh field holds the same object, so both names
 * refer to one view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;
import com.telvebex.mobile.ui.custom_views.ErrorView;

public final class FragmentDirectDepositPayBinding implements ViewBinding {
  /**
   * Same object as the public swipeRefresh field; bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button addAccountButton;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final NestedScrollView content;

  /**
   * emptyContent and errorLayout are the app's own view classes; bind only checks that they exist
   * and sets nothing on them.
   */
  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final ErrorView errorLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutPendingApprovals;

  @NonNull
  public final RecyclerView recyclerDirectDeposits;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Not found by ID: bind casts the root into this field, so swipeRefresh == getRoot() always
   * holds for an instance built by bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch switchOnlyActive;

  @NonNull
  public final TextView textCountPending;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  /**
   * Private; bind is the sole caller, after every looked-up view has passed its null check.
   */
  private FragmentDirectDepositPayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button addAccountButton, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull NestedScrollView content, @NonNull EmptyContentView emptyContent,
      @NonNull ErrorView errorLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutPendingApprovals,
      @NonNull RecyclerView recyclerDirectDeposits, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Switch switchOnlyActive,
      @NonNull TextView textCountPending, @NonNull TextView textView61,
      @NonNull TextView textView63, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.content = content;
    this.emptyContent = emptyContent;
    this.errorLayout = errorLayout;
    this.layoutContent = layoutContent;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.recyclerDirectDeposits = recyclerDirectDeposits;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.switchOnlyActive = switchOnlyActive;
    this.textCountPending = textCountPending;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the SwipeRefreshLayout root that bind
    // casts, not the parent container.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_pay, parent, false);
    if (attachToParent) {
      // Manual attach; throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw at its end; only when all lookups
    // succeed is the return reached.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.addAccountButton;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      EmptyContentView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPendingApprovals;
      ConstraintLayout layoutPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingApprovals == null) {
        break missingId;
      }

      id = R.id.recyclerDirectDeposits;
      RecyclerView recyclerDirectDeposits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDirectDeposits == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is the swipe layout itself, so it is taken by cast rather than searched for among
      // its children, and it needs no null check. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast; because id is reassigned here, a missing switch is reported
      // as switchOnlyActive, not as the rootLayout ID assigned earlier.
      id = R.id.switchOnlyActive;
      Switch switchOnlyActive = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyActive == null) {
        break missingId;
      }

      id = R.id.textCountPending;
      TextView textCountPending = ViewBindings.findChildViewById(rootView, id);
      if (textCountPending == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefresh, which are the same
      // instance.
      return new FragmentDirectDepositPayBinding((SwipeRefreshLayout) rootView, addAccountButton,
          cardView2, cardView3, content, emptyContent, errorLayout, layoutContent,
          layoutPendingApprovals, recyclerDirectDeposits, rootLayout, swipeRefresh,
          switchOnlyActive, textCountPending, textView61, textView63, textView64);
    }
    // Turns the failed numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

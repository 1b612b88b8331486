/*
 * Binds the fragment_tax_withholding layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up each required child by ID
 * and passes them all to the private constructor. The root must be a CoordinatorLayout, and it is
 * held twice: privately as rootView and publicly as rootLayout. Any absent child stops binding
 * with an exception naming that ID, so the layout and this class must keep the same IDs and view
 * types.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * an instance always refers to the tree it was bound to.
 */
public final class FragmentTaxWithholdingBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout defferalContainer;

  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final ErrorView errorLayout;

  @NonNull
  public final CardView groupDeffered;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutPendingApprovals;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerTaxes;

  /**
   * Not looked up by ID. bind casts the root itself into this field, so it and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Switch switchOnlyActive;

  @NonNull
  public final TextView textCountPending;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final TextView tvDefferalTitle;

  @NonNull
  public final TextView tvEnrollState;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private, so instances come only from bind, either directly or through inflate. bind has
   * already checked every argument for null before calling this.
   */
  private FragmentTaxWithholdingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnEnroll, @NonNull CardView cardView2, @NonNull FrameLayout content,
      @NonNull LinearLayout defferalContainer, @NonNull EmptyContentView emptyContent,
      @NonNull ErrorView errorLayout, @NonNull CardView groupDeffered, @NonNull ImageView ivChevron,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutPendingApprovals,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerTaxes,
      @NonNull CoordinatorLayout rootLayout, @NonNull Switch switchOnlyActive,
      @NonNull TextView textCountPending, @NonNull TextView textView61,
      @NonNull LinearLayout titleGroup, @NonNull TextView tvDefferalTitle,
      @NonNull TextView tvEnrollState, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.cardView2 = cardView2;
    this.content = content;
    this.defferalContainer = defferalContainer;
    this.emptyContent = emptyContent;
    this.errorLayout = errorLayout;
    this.groupDeffered = groupDeffered;
    this.ivChevron = ivChevron;
    this.layoutContent = layoutContent;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.progressLayout = progressLayout;
    this.recyclerTaxes = recyclerTaxes;
    this.rootLayout = rootLayout;
    this.switchOnlyActive = switchOnlyActive;
    this.textCountPending = textCountPending;
    this.textView61 = textView61;
    this.titleGroup = titleGroup;
    this.tvDefferalTitle = tvDefferalTitle;
    this.tvEnrollState = tvEnrollState;
    this.tvInstructions = tvInstructions;
  }

  /**
   * Returns the CoordinatorLayout type rather than plain View, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxWithholdingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxWithholdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent only supplies layout params for the root.
    // With true, inflate would return parent instead of the layout's root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tax_withholding, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If a view is missing, the tree stays added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxWithholdingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // id is set before each lookup and the lookups run in a fixed order, so no view after the
    // first failure is checked. Example: if cardView2 is absent, btn_enroll is found, id becomes
    // R.id.cardView2, the lookup returns null, and the break carries that ID to the message.
    missingId: {
      id = R.id.btn_enroll;
      // findChildViewById searches below rootView, not the root itself. The view found must have
      // the declared type, or the assignment throws ClassCastException instead of reporting a
      // missing view.
      Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.defferal_container;
      LinearLayout defferalContainer = ViewBindings.findChildViewById(rootView, id);
      if (defferalContainer == null) {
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

      id = R.id.group_deffered;
      CardView groupDeffered = ViewBindings.findChildViewById(rootView, id);
      if (groupDeffered == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPendingApprovals;
      ConstraintLayout layoutPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingApprovals == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerTaxes;
      RecyclerView recyclerTaxes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaxes == null) {
        break missingId;
      }

      // Cast rather than searched, and id is left unchanged. A root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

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

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_defferal_title;
      TextView tvDefferalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefferalTitle == null) {
        break missingId;
      }

      id = R.id.tv_enroll_state;
      TextView tvEnrollState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollState == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView is cast again for the private
      // field, so both root fields hold the same object.
      return new FragmentTaxWithholdingBinding((CoordinatorLayout) rootView, btnEnroll, cardView2,
          content, defferalContainer, emptyContent, errorLayout, groupDeffered, ivChevron,
          layoutContent, layoutPendingApprovals, progressLayout, recyclerTaxes, rootLayout,
          switchOnlyActive, textCountPending, textView61, titleGroup, tvDefferalTitle,
          tvEnrollState, tvInstructions);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends without returning, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

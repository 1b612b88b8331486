/*
 * Binds the emergency contacts screen's layout, whose root is a CoordinatorLayout, to typed view
 * references plus one nested binding for an included section. inflate builds the tree and passes
 * it to bind. bind looks up each required child in a fixed order and wraps the included view with
 * IncludeEmergencyContactsEmptyBinding.bind. If any id is absent, it throws an exception naming
 * the first one; otherwise it hands everything to the private constructor. The root is stored
 * twice, as the private rootView behind getRoot and as the public rootLayout field, and both hold
 * the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * ViewBinding's getRoot is narrowed here to CoordinatorLayout, so callers get the concrete root
 * type without casting.
 */
public final class ActivityEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonAdditionalAdd;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Holds the binding object built from the included view, not the raw view, so code reaches that
   * section through this wrapper.
   */
  @NonNull
  public final IncludeEmergencyContactsEmptyBinding emptyContent;

  /**
   * ErrorView is a project view class; the view under errorLayout must be of that class, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ErrorView errorLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutPendingApprovals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerContacts;

  /**
   * Same reference as rootView: bind assigns the cast root here without any lookup, so no id is
   * checked for this field.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView textCountPending;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEmergencyContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonAdditionalAdd,
      @NonNull ConstraintLayout content,
      @NonNull IncludeEmergencyContactsEmptyBinding emptyContent,
      @NonNull ErrorView errorLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutPendingApprovals, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerContacts, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView textCountPending, @NonNull TextView textView61, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAdditionalAdd = buttonAdditionalAdd;
    this.content = content;
    this.emptyContent = emptyContent;
    this.errorLayout = errorLayout;
    this.layoutContent = layoutContent;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.progressBar = progressBar;
    this.recyclerContacts = recyclerContacts;
    this.rootLayout = rootLayout;
    this.textCountPending = textCountPending;
    this.textView61 = textView61;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time; a non-null parent only supplies layout parameters,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_emergency_contacts, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonAdditionalAdd;
      Button buttonAdditionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdditionalAdd == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      // Kept as a plain View because only its presence is tested here; the typed wrapping follows
      // once it is known to be non-null.
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it ends this method before
      // errorLayout or any later id is examined.
      IncludeEmergencyContactsEmptyBinding binding_emptyContent = IncludeEmergencyContactsEmptyBinding.bind(emptyContent);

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerContacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      // Because the root doubles as rootLayout, this cast runs partway through the lookups: a root
      // that is not a CoordinatorLayout throws ClassCastException here even if a later id such as
      // textCountPending is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.textCountPending;
      TextView textCountPending = ViewBindings.findChildViewById(rootView, id);
      if (textCountPending == null) {
        break missingId;
      }

      // If recyclerContacts is absent, id still holds R.id.recyclerContacts when the block exits,
      // and textCountPending, textView61 and toolbar are never searched.
      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootLayout and getRoot() return the
      // identical object.
      return new ActivityEmergencyContactsBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonAdditionalAdd, content, binding_emptyContent, errorLayout, layoutContent,
          layoutPendingApprovals, progressBar, recyclerContacts, rootLayout, textCountPending,
          textView61, toolbar);
    }
    // Only the first absent id reaches this line, because every break leaves id unchanged from its
    // last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

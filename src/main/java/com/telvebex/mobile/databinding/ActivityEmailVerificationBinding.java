/*
 * Binds the email verification screen's layout to typed view references, so callers can reach its
 * views without repeated id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind searches for each required child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. If every child is found, bind passes them
 * all to the private constructor. Every field is final and set once, so the bound views never
 * change for the life of the instance.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root view
 * through getRoot.
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to RelativeLayout,
   * so the layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView emailVerificationErrorText;

  /**
   * The view found under this id must be a ClearableEditText or a subclass of it;
   * findChildViewById returns whatever view it finds, and the typed assignment in bind throws
   * ClassCastException on any other class.
   */
  @NonNull
  public final ClearableEditText emailVerificationOtherEdit;

  @NonNull
  public final RadioButton emailVerificationOtherRadio;

  @NonNull
  public final RadioButton emailVerificationPersonalRadio;

  @NonNull
  public final Button emailVerificationSendButton;

  @NonNull
  public final TextView emailVerificationText;

  @NonNull
  public final RadioButton emailVerificationWorkRadio;

  @NonNull
  public final RadioGroup layoutConditions;

  /**
   * Typed as ConstraintLayout, so the layout must place that class under this id, whatever the id
   * is called.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private ActivityEmailVerificationBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView emailVerificationErrorText, @NonNull ClearableEditText emailVerificationOtherEdit,
      @NonNull RadioButton emailVerificationOtherRadio, @NonNull RadioButton emailVerificationPersonalRadio,
      @NonNull Button emailVerificationSendButton, @NonNull TextView emailVerificationText,
      @NonNull RadioButton emailVerificationWorkRadio, @NonNull RadioGroup layoutConditions,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emailVerificationErrorText = emailVerificationErrorText;
    this.emailVerificationOtherEdit = emailVerificationOtherEdit;
    this.emailVerificationOtherRadio = emailVerificationOtherRadio;
    this.emailVerificationPersonalRadio = emailVerificationPersonalRadio;
    this.emailVerificationSendButton = emailVerificationSendButton;
    this.emailVerificationText = emailVerificationText;
    this.emailVerificationWorkRadio = emailVerificationWorkRadio;
    this.layoutConditions = layoutConditions;
    this.linearLayout2 = linearLayout2;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater has no container to build layout parameters for the
   * root from, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when attachToParent is true; the parent is still
    // passed so LayoutInflater can build layout parameters for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; when
    // it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // while the root stays added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, not only one from inflate; lookups run in a fixed
   * order and stop at the first id that is not found.
   */
  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight out of the labeled block to the error code below it, while
    // a full set of views returns from inside the block; the code after the block therefore runs
    // only when a view is missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emailVerificationErrorText;
      TextView emailVerificationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationErrorText == null) {
        break missingId;
      }

      id = R.id.emailVerificationOtherEdit;
      ClearableEditText emailVerificationOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationOtherEdit == null) {
        break missingId;
      }

      id = R.id.emailVerificationOtherRadio;
      RadioButton emailVerificationOtherRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationOtherRadio == null) {
        break missingId;
      }

      id = R.id.emailVerificationPersonalRadio;
      RadioButton emailVerificationPersonalRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationPersonalRadio == null) {
        break missingId;
      }

      id = R.id.emailVerificationSendButton;
      Button emailVerificationSendButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSendButton == null) {
        break missingId;
      }

      id = R.id.emailVerificationText;
      TextView emailVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationText == null) {
        break missingId;
      }

      id = R.id.emailVerificationWorkRadio;
      RadioButton emailVerificationWorkRadio = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationWorkRadio == null) {
        break missingId;
      }

      id = R.id.layoutConditions;
      RadioGroup layoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditions == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // If textTitle and toolbar are both absent, the break here leaves id set to R.id.textTitle
      // and toolbar is never searched, so only textTitle is named in the message.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but it is reached
      // only after all twelve lookups have succeeded.
      return new ActivityEmailVerificationBinding((RelativeLayout) rootView, appBar,
          emailVerificationErrorText, emailVerificationOtherEdit, emailVerificationOtherRadio,
          emailVerificationPersonalRadio, emailVerificationSendButton, emailVerificationText,
          emailVerificationWorkRadio, layoutConditions, linearLayout2, textTitle, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form; an id unknown to these
    // resources makes it throw Resources.NotFoundException before the exception below is reached.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch by type must catch
    // that class and not an inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the support-center screen, whose root is a NestedScrollView, holding typed references to
 * two images, three buttons and nine text views. The class only finds and holds these views; it
 * sets no text or listeners. Both inflate overloads end in bind, which searches the fourteen ids
 * in field order and either builds the instance or throws with the first absent id's resource
 * name. All references are final and assigned once by the private constructor.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivitySupportCenterBinding implements ViewBinding {
/**
 * The scroll container is the root, so getRoot returns a NestedScrollView and bind casts to that
 * type.
 */
@NonNull
private final NestedScrollView rootView;

/**
 * Typed as an ImageView, not a button; nothing here attaches click handling to it.
 */
@NonNull
public final ImageView backArrow;

@NonNull
public final Button buttonCreateAccount;

@NonNull
public final Button buttonForgotPassword;

@NonNull
public final Button buttonForgotUsername;

@NonNull
public final TextView contactUsLabel;

@NonNull
public final TextView developedLabel;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView intro;

@NonNull
public final TextView intro2;

@NonNull
public final TextView label;

@NonNull
public final TextView label2;

@NonNull
public final TextView label3;

@NonNull
public final TextView phoneUsLabel;

@NonNull
public final TextView versionLabel;

/**
 * Only bind calls this after every lookup succeeded; the arguments are stored unchecked in the
 * same order as the fields.
 */
private ActivitySupportCenterBinding(@NonNull NestedScrollView rootView,
    @NonNull ImageView backArrow, @NonNull Button buttonCreateAccount,
    @NonNull Button buttonForgotPassword, @NonNull Button buttonForgotUsername,
    @NonNull TextView contactUsLabel, @NonNull TextView developedLabel,
    @NonNull ImageView imageView, @NonNull TextView intro, @NonNull TextView intro2,
    @NonNull TextView label, @NonNull TextView label2, @NonNull TextView label3,
    @NonNull TextView phoneUsLabel, @NonNull TextView versionLabel) {
  this.rootView = rootView;
  this.backArrow = backArrow;
  this.buttonCreateAccount = buttonCreateAccount;
  this.buttonForgotPassword = buttonForgotPassword;
  this.buttonForgotUsername = buttonForgotUsername;
  this.contactUsLabel = contactUsLabel;
  this.developedLabel = developedLabel;
  this.imageView = imageView;
  this.intro = intro;
  this.intro2 = intro2;
  this.label = label;
  this.label2 = label2;
  this.label3 = label3;
  this.phoneUsLabel = phoneUsLabel;
  this.versionLabel = versionLabel;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates detached even with a parent, which only lends layout params; attaching follows
  // through addView and needs parent non-null.
  View root = inflater.inflate(R.layout.activity_support_center, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts any view whose subtree holds all fourteen ids and whose root is a NestedScrollView;
 * otherwise it throws rather than returning a partial binding.
 */
@NonNull
public static ActivitySupportCenterBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // If both label2 and versionLabel are missing, the block is left at label2, so only label2 is
  // named; once label2 exists, the next bind reports versionLabel.
  missingId: {
    id = R.id.backArrow;
    ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
    if (backArrow == null) {
      break missingId;
    }

    id = R.id.buttonCreateAccount;
    // The assignment casts to Button, so a view of another class under this id throws
    // ClassCastException instead of breaking out of the block.
    Button buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
    if (buttonCreateAccount == null) {
      break missingId;
    }

    id = R.id.buttonForgotPassword;
    Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
    if (buttonForgotPassword == null) {
      break missingId;
    }

    id = R.id.buttonForgotUsername;
    Button buttonForgotUsername = ViewBindings.findChildViewById(rootView, id);
    if (buttonForgotUsername == null) {
      break missingId;
    }

    id = R.id.contactUsLabel;
    TextView contactUsLabel = ViewBindings.findChildViewById(rootView, id);
    if (contactUsLabel == null) {
      break missingId;
    }

    id = R.id.developedLabel;
    TextView developedLabel = ViewBindings.findChildViewById(rootView, id);
    if (developedLabel == null) {
      break missingId;
    }

    id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.intro;
    TextView intro = ViewBindings.findChildViewById(rootView, id);
    if (intro == null) {
      break missingId;
    }

    id = R.id.intro2;
    TextView intro2 = ViewBindings.findChildViewById(rootView, id);
    if (intro2 == null) {
      break missingId;
    }

    id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      break missingId;
    }

    id = R.id.label2;
    TextView label2 = ViewBindings.findChildViewById(rootView, id);
    if (label2 == null) {
      break missingId;
    }

    id = R.id.label3;
    TextView label3 = ViewBindings.findChildViewById(rootView, id);
    if (label3 == null) {
      break missingId;
    }

    id = R.id.phoneUsLabel;
    TextView phoneUsLabel = ViewBindings.findChildViewById(rootView, id);
    if (phoneUsLabel == null) {
      break missingId;
    }

    id = R.id.versionLabel;
    TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
    if (versionLabel == null) {
      break missingId;
    }

    // Reached only when all fourteen lookups found a view; the root cast to NestedScrollView can
    // still throw here.
    return new ActivitySupportCenterBinding((NestedScrollView) rootView, backArrow,
        buttonCreateAccount, buttonForgotPassword, buttonForgotUsername, contactUsLabel,
        developedLabel, imageView, intro, intro2, label, label2, label3, phoneUsLabel,
        versionLabel);
  }
  // Resolves the stored id through rootView's Resources so the message names the entry, not its
  // integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Turns the redesigned toolbar layout into one object whose fields are the toolbar root, a
 * messages button, people and profile containers, an avatar image and a welcome text. inflate
 * builds the tree and calls bind. bind casts the root to Toolbar, then looks up five children in
 * order and throws on the first one missing.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludeRedesignToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, because the layout's root is the toolbar itself.
   */
  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final ImageButton goToMessages;

  @NonNull
  public final LinearLayout goToPeople;

  @NonNull
  public final LinearLayout goToProfile;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textWelcome;

  private IncludeRedesignToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar customToolbar, @NonNull ImageButton goToMessages,
      @NonNull LinearLayout goToPeople, @NonNull LinearLayout goToProfile,
      @NonNull ImageView imageAvatar, @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.goToMessages = goToMessages;
    this.goToPeople = goToPeople;
    this.goToProfile = goToProfile;
    this.imageAvatar = imageAvatar;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRedesignToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the toolbar gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRedesignToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent shapes layout params only; attaching is handled on the
    // next line.
    View root = inflater.inflate(R.layout.include_redesign_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRedesignToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // even when all child ids exist.
    Toolbar customToolbar = (Toolbar) rootView;

    int id;
    missingId: {
      // Each id is stored before its lookup so the error path reports the child that failed;
      // go_to_messages is reported first if several are absent.
      id = R.id.go_to_messages;
      ImageButton goToMessages = ViewBindings.findChildViewById(rootView, id);
      if (goToMessages == null) {
        break missingId;
      }

      id = R.id.go_to_people;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment
      // rather than taking the missing-view path.
      LinearLayout goToPeople = ViewBindings.findChildViewById(rootView, id);
      if (goToPeople == null) {
        break missingId;
      }

      id = R.id.go_to_profile;
      LinearLayout goToProfile = ViewBindings.findChildViewById(rootView, id);
      if (goToProfile == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as customToolbar.
      return new IncludeRedesignToolbarBinding((Toolbar) rootView, customToolbar, goToMessages,
          goToPeople, goToProfile, imageAvatar, textWelcome);
    }
    // Reached only through a break, with id naming the failed child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

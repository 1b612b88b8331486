/*
 * Binds activity_notification, a LinearLayout root with an app bar, a toolbar and an included
 * notification section. The included section is wrapped in its own nested binding instead of being
 * exposed as a raw view. Both inflate overloads end in bind. bind checks the three ids in order
 * and throws with the name of the first one missing.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout3;

  /**
   * Holds the nested binding for the included layout, so views inside it are reached through this
   * object's fields.
   */
  public final IncludeNotificationRedesignedBinding notificationLayout;

  public final Toolbar toolbar;

  private ActivityNotificationBinding(LinearLayout rootView, AppBarLayout appBarLayout3,
      IncludeNotificationRedesignedBinding notificationLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.notificationLayout = notificationLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that layout params come from parent; it is attached only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      // Looked up as a plain View because only the nested bind uses it. The null check runs before
      // wrapping, so a missing include is reported under notificationLayout's own id.
      View notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so any exception thrown while binding the included layout
      // surfaces before toolbar is checked.
      IncludeNotificationRedesignedBinding binding_notificationLayout = IncludeNotificationRedesignedBinding.bind(notificationLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, appBarLayout3,
          binding_notificationLayout, toolbar);
    }
    // id still names whichever of the three lookups broke out of the block, and getResourceName
    // makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_forgot_username_result layout, whose root is a NestedScrollView, to typed
 * fields. The root is stored twice, privately as rootView and publicly as paycheckContainer. The
 * two RecyclerViews, users and warnings, are found by id under it. Instances come only from
 * inflate, which inflates and then calls bind, or from bind on a view inflated elsewhere. If
 * either list is absent, bind throws instead of returning a partly filled binding.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentForgotUsernameResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView paycheckContainer;

  @NonNull
  public final RecyclerView users;

  @NonNull
  public final RecyclerView warnings;

  private FragmentForgotUsernameResultBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView paycheckContainer, @NonNull RecyclerView users,
      @NonNull RecyclerView warnings) {
    this.rootView = rootView;
    this.paycheckContainer = paycheckContainer;
    this.users = users;
    this.warnings = warnings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from parent.
    // Adding it by hand afterwards means a true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_username_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for the root itself. A root of any other class throws ClassCastException
      // here, before either list is searched.
      NestedScrollView paycheckContainer = (NestedScrollView) rootView;

      id = R.id.users;
      RecyclerView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.warnings;
      RecyclerView warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      return new FragmentForgotUsernameResultBinding((NestedScrollView) rootView, paycheckContainer,
          users, warnings);
    }
    // id still holds the id that failed. If users is found but warnings is not, the message names
    // warnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

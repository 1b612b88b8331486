/*
 * Wraps the code delivery layout, whose root is a NestedScrollView holding an auth container and
 * button, a divider, an image, text views and an included phone validation layout. inflate builds
 * the layout and passes its root to bind. bind searches for each child by id, binds the included
 * layout through IncludePhoneValidationBinding, and stores everything in a binding whose fields
 * never change. Resource ids written in snake case, such as auth_me_btn, show up as camel case
 * fields, such as authMeBtn.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Only bind creates instances, and only once all eight children are present.
 */
public final class FragmentCodeDeliveryWayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat authContainer;

  @NonNull
  public final AppCompatButton authMeBtn;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the binding of the included phone validation layout rather than a view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludePhoneValidationBinding phoneValidationGroup;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDescription;

  private FragmentCodeDeliveryWayBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat authContainer, @NonNull AppCompatButton authMeBtn,
      @NonNull View div, @NonNull ImageView imageView2,
      @NonNull IncludePhoneValidationBinding phoneValidationGroup, @NonNull TextView textView15,
      @NonNull TextView tvAuth, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.authMeBtn = authMeBtn;
    this.div = div;
    this.imageView2 = imageView2;
    this.phoneValidationGroup = phoneValidationGroup;
    this.textView15 = textView15;
    this.tvAuth = tvAuth;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeDeliveryWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params while inflating. Adding to the parent happens
   * separately, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentCodeDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_code_delivery_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in turn. The first one absent makes the method throw, and no
   * binding is returned.
   */
  @NonNull
  public static FragmentCodeDeliveryWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id records the lookup in progress, so a break leaves the block with the id that was not
    // found.
    missingId: {
      id = R.id.auth_container;
      LinearLayoutCompat authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.auth_me_btn;
      AppCompatButton authMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (authMeBtn == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The include is found first as a plain View, so a missing include is reported by its own id
      // before IncludePhoneValidationBinding.bind runs.
      id = R.id.phoneValidationGroup;
      View phoneValidationGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationGroup == null) {
        break missingId;
      }
      IncludePhoneValidationBinding binding_phoneValidationGroup = IncludePhoneValidationBinding.bind(phoneValidationGroup);

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view. The root is cast to NestedScrollView,
      // so any other root type fails here with ClassCastException.
      return new FragmentCodeDeliveryWayBinding((NestedScrollView) rootView, authContainer,
          authMeBtn, div, imageView2, binding_phoneValidationGroup, textView15, tvAuth,
          tvDescription);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

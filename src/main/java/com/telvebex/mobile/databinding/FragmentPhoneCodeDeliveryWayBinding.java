/*
 * Binds the fragment_phone_code_delivery_way layout, including an included sub-layout that gets
 * its own nested binding object. inflate creates the tree and passes it to bind. bind looks up
 * each required view by id in order, and for the include it first finds the included root and then
 * delegates to IncludePhoneValidationBinding.bind. Any absent view stops the process with an
 * exception, so a returned instance holds no null references.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentPhoneCodeDeliveryWayBinding implements ViewBinding {
  /**
   * The top view of the tree, taken by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imageView2;

  /**
   * Declared as ConstraintLayout, so the view with this id must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  /**
   * Not a View but a nested binding. Its own fields give access to the views inside the included
   * layout, and its root is the view found under the phoneValidationGroup id.
   */
  @NonNull
  public final IncludePhoneValidationBinding phoneValidationGroup;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, and reached only from bind once all references, including the nested binding, exist.
   */
  private FragmentPhoneCodeDeliveryWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull IncludePhoneValidationBinding phoneValidationGroup, @NonNull TextView textView15,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.div = div;
    this.imageView2 = imageView2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.phoneValidationGroup = phoneValidationGroup;
    this.textView15 = textView15;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeDeliveryWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. The inflater never attaches
   * by itself because false is passed to it.
   */
  @NonNull
  public static FragmentPhoneCodeDeliveryWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_code_delivery_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeDeliveryWayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.phoneValidationGroup;
      // Typed as plain View because it is only handed to the nested bind, not stored.
      View phoneValidationGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationGroup == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and throws its own exception for a missing inner
      // view. That exception propagates directly, so the failure names an id inside the included
      // layout, not phoneValidationGroup.
      IncludePhoneValidationBinding binding_phoneValidationGroup = IncludePhoneValidationBinding.bind(phoneValidationGroup);

      // Searched only after the included layout has bound successfully, so a failure inside the
      // include hides any later missing view.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentPhoneCodeDeliveryWayBinding((ConstraintLayout) rootView, div, imageView2,
          linearLayoutCompat, binding_phoneValidationGroup, textView15, tvDescription);
    }
    // Only a break above reaches this point, and id then names the outer view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

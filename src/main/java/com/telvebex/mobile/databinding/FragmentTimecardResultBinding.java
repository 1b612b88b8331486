/*
 * Binds the fragment_timecard_result layout, whose root is a LinearLayout, to typed fields for its
 * text views, button, app bar, toolbar and map view. Most children are stored as found. The
 * time_card_container view is instead wrapped by ItemTimeCardClockfaceBinding.bind, so its
 * children are reached through a nested binding. inflate creates the tree and forwards it to bind.
 * bind checks the ids in a fixed order and either returns a fully populated binding or throws an
 * exception naming the first id it could not find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class FragmentTimecardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address1Tv;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonOk;

  /**
   * A Google Maps MapView expects its host to forward lifecycle calls such as onCreate and
   * onResume to it; this class only holds the reference.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView nameAndDescription;

  /**
   * Holds a nested binding rather than the container View that bind located by id.
   */
  @NonNull
  public final ItemTimeCardClockfaceBinding timeCardContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentTimecardResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address1Tv, @NonNull LinearLayout addressContainer,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonOk, @NonNull MapView map,
      @NonNull TextView nameAndDescription,
      @NonNull ItemTimeCardClockfaceBinding timeCardContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.address1Tv = address1Tv;
    this.addressContainer = addressContainer;
    this.appBarLayout = appBarLayout;
    this.buttonOk = buttonOk;
    this.map = map;
    this.nameAndDescription = nameAndDescription;
    this.timeCardContainer = timeCardContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimecardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimecardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so that bind always
    // receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_timecard_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimecardResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to the failing id; only when every check passes
    // does control reach the constructor call.
    missingId: {
      id = R.id.address1_tv;
      TextView address1Tv = ViewBindings.findChildViewById(rootView, id);
      if (address1Tv == null) {
        break missingId;
      }

      id = R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name_and_description;
      TextView nameAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameAndDescription == null) {
        break missingId;
      }

      id = R.id.time_card_container;
      // Looked up as a plain View because the field stores the nested binding, which is built from
      // this view on the next line.
      View timeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeCardContainer == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and tv_title are checked, so any exception it raises
      // surfaces before those later ids are examined.
      ItemTimeCardClockfaceBinding binding_timeCardContainer = ItemTimeCardClockfaceBinding.bind(timeCardContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the nested binding, not the raw container
      // view, is passed to the constructor.
      return new FragmentTimecardResultBinding((LinearLayout) rootView, address1Tv,
          addressContainer, appBarLayout, buttonOk, map, nameAndDescription,
          binding_timeCardContainer, toolbar, tvTitle);
    }
    // For example, if address1_tv is found but address_container is not, id holds
    // R.id.address_container and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

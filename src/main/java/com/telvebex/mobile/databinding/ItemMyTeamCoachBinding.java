/*
 * Binds the coach variant of the team list item: two images, two text views, a frame, a plain
 * view, and the root under two names. inflate builds the item_my_team_coach layout and passes its
 * root to bind. bind looks up six children by id in order and stops at the first absent one,
 * throwing with that id's resource name. linearLayout6 is not looked up but taken from the root,
 * so it and getRoot return the same ConstraintLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemMyTeamCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImv;

  @NonNull
  public final TextView imageNote;

  @NonNull
  public final ImageView imvEmptyRate;

  /**
   * Same object as rootView, because bind assigns the cast root here, so this field needs no
   * lookup and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final FrameLayout rateContainer;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View view11;

  private ItemMyTeamCoachBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImv,
      @NonNull TextView imageNote, @NonNull ImageView imvEmptyRate,
      @NonNull ConstraintLayout linearLayout6, @NonNull FrameLayout rateContainer,
      @NonNull TextView textName, @NonNull View view11) {
    this.rootView = rootView;
    this.iconImv = iconImv;
    this.imageNote = imageNote;
    this.imvEmptyRate = imvEmptyRate;
    this.linearLayout6 = linearLayout6;
    this.rateContainer = rateContainer;
    this.textName = textName;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamCoachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if icon_imv and imageNote are found but imv_empty_rate is not, id still holds
    // R.id.imv_empty_rate at the break. The exception then names that resource, and the later
    // views are never searched.
    missingId: {
      id = R.id.icon_imv;
      ImageView iconImv = ViewBindings.findChildViewById(rootView, id);
      if (iconImv == null) {
        break missingId;
      }

      id = R.id.imageNote;
      TextView imageNote = ViewBindings.findChildViewById(rootView, id);
      if (imageNote == null) {
        break missingId;
      }

      id = R.id.imv_empty_rate;
      ImageView imvEmptyRate = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyRate == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot trigger the break and leaves id
      // unchanged until the rate_container lookup sets it.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.rate_container;
      FrameLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      return new ItemMyTeamCoachBinding((ConstraintLayout) rootView, iconImv, imageNote,
          imvEmptyRate, linearLayout6, rateContainer, textName, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

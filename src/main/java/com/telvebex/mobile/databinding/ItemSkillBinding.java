/*
 * Binds the item_skill card, a CardView whose fifteen child views become public final fields: a
 * constraint Barrier, three Groups, an arrow image and ten TextViews. inflate creates the layout
 * and defers to bind. bind resolves each child by id in declaration order and constructs the
 * binding only after the last one, viewPending, is found. A missing child ends the search at once
 * and produces a NullPointerException naming that id. The CardView cast of the root is applied
 * last.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers that are still Views, so they are found by id
   * just like the visible widgets.
   */
  @NonNull
  public final Barrier barrier10;

  /**
   * Each Group changes the visibility of the views it references in the layout, so toggling
   * dateGroup leaves descGroup's and profGroup's members alone.
   */
  @NonNull
  public final Group dateGroup;

  @NonNull
  public final Group descGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Group profGroup;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionValue;

  @NonNull
  public final TextView tvProf;

  @NonNull
  public final TextView tvProfValue;

  /**
   * Last lookup in bind. A view at this id that is not a TextView fails on assignment with
   * ClassCastException.
   */
  @NonNull
  public final TextView viewPending;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemSkillBinding(@NonNull CardView rootView, @NonNull Barrier barrier10,
      @NonNull Group dateGroup, @NonNull Group descGroup, @NonNull ImageView ivArrow,
      @NonNull Group profGroup, @NonNull TextView tvCode, @NonNull TextView tvCodeDesc,
      @NonNull TextView tvCodeValue, @NonNull TextView tvDate, @NonNull TextView tvDateValue,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionValue,
      @NonNull TextView tvProf, @NonNull TextView tvProfValue, @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.dateGroup = dateGroup;
    this.descGroup = descGroup;
    this.ivArrow = ivArrow;
    this.profGroup = profGroup;
    this.tvCode = tvCode;
    this.tvCodeDesc = tvCodeDesc;
    this.tvCodeValue = tvCodeValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvProf = tvProf;
    this.tvProfValue = tvProfValue;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned card carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the parent only supplies layout params.
    // Adding to parent happens below and needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in order. For example, if tvDate is absent, the eight before it succeed,
    // id is left at R.id.tvDate, and the break jumps to the throw. Later views such as tvProf are
    // never searched.
    missingId: {
      id = R.id.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.dateGroup;
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.descGroup;
      Group descGroup = ViewBindings.findChildViewById(rootView, id);
      if (descGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.profGroup;
      Group profGroup = ViewBindings.findChildViewById(rootView, id);
      if (profGroup == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeDesc;
      TextView tvCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      TextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvProf;
      TextView tvProf = ViewBindings.findChildViewById(rootView, id);
      if (tvProf == null) {
        break missingId;
      }

      id = R.id.tvProfValue;
      TextView tvProfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfValue == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // The CardView cast comes after all children are found. A root of another type gets
      // ClassCastException, not the missing-view message.
      return new ItemSkillBinding((CardView) rootView, barrier10, dateGroup, descGroup, ivArrow,
          profGroup, tvCode, tvCodeDesc, tvCodeValue, tvDate, tvDateValue, tvDescription,
          tvDescriptionValue, tvProf, tvProfValue, viewPending);
    }
    // getResourceName turns the id into package:type/entry form. A missing tvCode gives a message
    // ending in id/tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

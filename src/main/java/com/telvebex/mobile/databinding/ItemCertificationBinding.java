/*
 * Binds the views of the item_certification layout to typed final fields, so callers reach each
 * child without their own findViewById calls. The two inflate methods build the view tree from
 * that layout and pass its root to bind, which looks up each required id under the root in a fixed
 * order. Only when all of them are found does bind cast the root to CardView and hand everything
 * to the private constructor. A missing id stops the lookups at the first gap and throws an
 * exception naming it, so any instance returned has every field set.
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

/**
 * Instances keep final references into a single inflated view tree and never change them after
 * construction.
 */
public final class ItemCertificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier10;

  /**
   * The Group fields are ConstraintLayout Groups, so changing a group's visibility applies to
   * every view it references in the layout, not only to the group object.
   */
  @NonNull
  public final Group groupDescr;

  @NonNull
  public final Group groupEffective;

  @NonNull
  public final Group groupExpr;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCertNum;

  @NonNull
  public final TextView tvCertNumValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescValue;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvEffectiveValue;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvExpiresValue;

  @NonNull
  public final TextView viewPending;

  /**
   * Private, so bind is the only way to create an instance; the non-null promise on each field
   * rests on bind's checks before this call.
   */
  private ItemCertificationBinding(@NonNull CardView rootView, @NonNull Barrier barrier10,
      @NonNull Group groupDescr, @NonNull Group groupEffective, @NonNull Group groupExpr,
      @NonNull Group groupNumber, @NonNull ImageView ivArrow, @NonNull TextView tvCertNum,
      @NonNull TextView tvCertNumValue, @NonNull TextView tvCode, @NonNull TextView tvCodeValue,
      @NonNull TextView tvDesc, @NonNull TextView tvDescValue, @NonNull TextView tvEffective,
      @NonNull TextView tvEffectiveValue, @NonNull TextView tvExpires,
      @NonNull TextView tvExpiresValue, @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.groupDescr = groupDescr;
    this.groupEffective = groupEffective;
    this.groupExpr = groupExpr;
    this.groupNumber = groupNumber;
    this.ivArrow = ivArrow;
    this.tvCertNum = tvCertNum;
    this.tvCertNumValue = tvCertNumValue;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvDesc = tvDesc;
    this.tvDescValue = tvDescValue;
    this.tvEffective = tvEffective;
    this.tvEffectiveValue = tvEffectiveValue;
    this.tvExpires = tvExpires;
    this.tvExpiresValue = tvExpiresValue;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root layout params
    // from that parent but leaves attaching to the next step; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw below only with id set to the view that was not found.
    missingId: {
      id = R.id.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.groupDescr;
      Group groupDescr = ViewBindings.findChildViewById(rootView, id);
      if (groupDescr == null) {
        break missingId;
      }

      id = R.id.groupEffective;
      Group groupEffective = ViewBindings.findChildViewById(rootView, id);
      if (groupEffective == null) {
        break missingId;
      }

      id = R.id.groupExpr;
      Group groupExpr = ViewBindings.findChildViewById(rootView, id);
      if (groupExpr == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      Group groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCertNum;
      TextView tvCertNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNum == null) {
        break missingId;
      }

      id = R.id.tvCertNumValue;
      TextView tvCertNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNumValue == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescValue;
      TextView tvDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescValue == null) {
        break missingId;
      }

      id = R.id.tvEffective;
      TextView tvEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tvEffectiveValue;
      TextView tvEffectiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveValue == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvExpiresValue;
      TextView tvExpiresValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresValue == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a CardView then throws
      // ClassCastException instead of the missing-view error.
      return new ItemCertificationBinding((CardView) rootView, barrier10, groupDescr, groupEffective,
          groupExpr, groupNumber, ivArrow, tvCertNum, tvCertNumValue, tvCode, tvCodeValue,
          tvDesc, tvDescValue, tvEffective, tvEffectiveValue, tvExpires, tvExpiresValue,
          viewPending);
    }
    // For example, if the groupExpr lookup fails, id still holds R.id.groupExpr, getResourceName
    // gives its full name in package:type/entry form ending in id/groupExpr, and the message is
    // that name after the fixed prefix; lookups listed after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

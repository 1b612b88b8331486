/*
 * Wraps one inflated layout, whose root must be a NestedScrollView, in an object that holds typed,
 * final references to 67 of its descendant views, so callers can reach them without repeated
 * lookups or casts. Both inflate overloads end in bind. bind looks up each required child by id
 * and stops with an exception at the first one it cannot find. Otherwise it hands every reference
 * to the private constructor in a single call. After construction the object keeps no other state
 * and never changes the views. getRoot returns the scroll view at the top of the hierarchy.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null and refers to a view inside the same inflated tree.
 */
public final class FragmentFormW2Binding implements ViewBinding {
  /**
   * Kept separately from the public fields and exposed through getRoot. It is the same object that
   * was passed to bind, cast to NestedScrollView there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two Barrier fields come from ConstraintLayout. They are looked up and required like the
   * visible views, so leaving either out of the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView box10Tv;

  @NonNull
  public final TextView box10ValueTv;

  @NonNull
  public final TextView box11Tv;

  @NonNull
  public final TextView box11ValueTv;

  /**
   * Each RecyclerView field is only a reference to the list view. This class sets no adapter or
   * layout manager on it, so the code that uses the binding has to supply them before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView box12Recycler;

  @NonNull
  public final TextView box12Tv;

  @NonNull
  public final TextView box13Tv;

  @NonNull
  public final RecyclerView box14Recycler;

  @NonNull
  public final TextView box14Tv;

  @NonNull
  public final RecyclerView box1517Recycler;

  @NonNull
  public final TextView box1517Tv;

  @NonNull
  public final RecyclerView box1820Recycler;

  @NonNull
  public final TextView box1820Tv;

  @NonNull
  public final TextView box1Tv;

  @NonNull
  public final TextView box1ValueTv;

  @NonNull
  public final TextView box2Tv;

  @NonNull
  public final TextView box2ValueTv;

  @NonNull
  public final TextView box3Tv;

  @NonNull
  public final TextView box3ValueTv;

  @NonNull
  public final TextView box4Tv;

  @NonNull
  public final TextView box4ValueTv;

  @NonNull
  public final TextView box5Tv;

  @NonNull
  public final TextView box5ValueTv;

  @NonNull
  public final TextView box6Tv;

  @NonNull
  public final TextView box6ValueTv;

  @NonNull
  public final TextView box7Tv;

  @NonNull
  public final TextView box7ValueTv;

  @NonNull
  public final TextView box8Tv;

  @NonNull
  public final TextView box8ValueTv;

  @NonNull
  public final TextView box9Tv;

  @NonNull
  public final TextView box9ValueTv;

  /**
   * The 21 divider fields are typed as plain View, because nothing beyond the base View type is
   * needed for them. They are still required: bind throws if any one of them is absent.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView localityTv;

  /**
   * The three ImageView fields are typed as ImageView rather than View, so image methods can be
   * called on them without a cast.
   */
  @NonNull
  public final ImageView retirementImg;

  @NonNull
  public final TextView retirementTv;

  @NonNull
  public final TextView stateDistributionsTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ImageView statutoryImg;

  @NonNull
  public final TextView statutoryTv;

  @NonNull
  public final TextView taxWitheldLocalTv;

  @NonNull
  public final TextView taxWitheldStateTv;

  @NonNull
  public final ImageView thirdPartySickPayImg;

  @NonNull
  public final TextView thirdPartySickPayTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wagesLocalTv;

  /**
   * Each argument is stored as it is, without checks. bind has already confirmed that every lookup
   * returned a non-null view before it calls here.
   */
  private FragmentFormW2Binding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull TextView box10Tv, @NonNull TextView box10ValueTv,
      @NonNull TextView box11Tv, @NonNull TextView box11ValueTv,
      @NonNull RecyclerView box12Recycler, @NonNull TextView box12Tv, @NonNull TextView box13Tv,
      @NonNull RecyclerView box14Recycler, @NonNull TextView box14Tv,
      @NonNull RecyclerView box1517Recycler, @NonNull TextView box1517Tv,
      @NonNull RecyclerView box1820Recycler, @NonNull TextView box1820Tv, @NonNull TextView box1Tv,
      @NonNull TextView box1ValueTv, @NonNull TextView box2Tv, @NonNull TextView box2ValueTv,
      @NonNull TextView box3Tv, @NonNull TextView box3ValueTv, @NonNull TextView box4Tv,
      @NonNull TextView box4ValueTv, @NonNull TextView box5Tv, @NonNull TextView box5ValueTv,
      @NonNull TextView box6Tv, @NonNull TextView box6ValueTv, @NonNull TextView box7Tv,
      @NonNull TextView box7ValueTv, @NonNull TextView box8Tv, @NonNull TextView box8ValueTv,
      @NonNull TextView box9Tv, @NonNull TextView box9ValueTv, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider11, @NonNull View divider12,
      @NonNull View divider13, @NonNull View divider14, @NonNull View divider15,
      @NonNull View divider16, @NonNull View divider17, @NonNull View divider18,
      @NonNull View divider19, @NonNull View divider2, @NonNull View divider20,
      @NonNull View divider21, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull TextView localityTv,
      @NonNull ImageView retirementImg, @NonNull TextView retirementTv,
      @NonNull TextView stateDistributionsTv, @NonNull TextView stateTv,
      @NonNull ImageView statutoryImg, @NonNull TextView statutoryTv,
      @NonNull TextView taxWitheldLocalTv, @NonNull TextView taxWitheldStateTv,
      @NonNull ImageView thirdPartySickPayImg, @NonNull TextView thirdPartySickPayTv,
      @NonNull TextView title, @NonNull TextView wagesLocalTv) {
    // The assignments are plain field stores whose order has no effect. Adding or removing a view
    // means changing the field, this parameter list, the assignment and the call in bind together.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.box10Tv = box10Tv;
    this.box10ValueTv = box10ValueTv;
    this.box11Tv = box11Tv;
    this.box11ValueTv = box11ValueTv;
    this.box12Recycler = box12Recycler;
    this.box12Tv = box12Tv;
    this.box13Tv = box13Tv;
    this.box14Recycler = box14Recycler;
    this.box14Tv = box14Tv;
    this.box1517Recycler = box1517Recycler;
    this.box1517Tv = box1517Tv;
    this.box1820Recycler = box1820Recycler;
    this.box1820Tv = box1820Tv;
    this.box1Tv = box1Tv;
    this.box1ValueTv = box1ValueTv;
    this.box2Tv = box2Tv;
    this.box2ValueTv = box2ValueTv;
    this.box3Tv = box3Tv;
    this.box3ValueTv = box3ValueTv;
    this.box4Tv = box4Tv;
    this.box4ValueTv = box4ValueTv;
    this.box5Tv = box5Tv;
    this.box5ValueTv = box5ValueTv;
    this.box6Tv = box6Tv;
    this.box6ValueTv = box6ValueTv;
    this.box7Tv = box7Tv;
    this.box7ValueTv = box7ValueTv;
    this.box8Tv = box8Tv;
    this.box8ValueTv = box8ValueTv;
    this.box9Tv = box9Tv;
    this.box9ValueTv = box9ValueTv;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider19 = divider19;
    this.divider2 = divider2;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.localityTv = localityTv;
    this.retirementImg = retirementImg;
    this.retirementTv = retirementTv;
    this.stateDistributionsTv = stateDistributionsTv;
    this.stateTv = stateTv;
    this.statutoryImg = statutoryImg;
    this.statutoryTv = statutoryTv;
    this.taxWitheldLocalTv = taxWitheldLocalTv;
    this.taxWitheldStateTv = taxWitheldStateTv;
    this.thirdPartySickPayImg = thirdPartySickPayImg;
    this.thirdPartySickPayTv = thirdPartySickPayTv;
    this.title = title;
    this.wagesLocalTv = wagesLocalTv;
  }

  /**
   * Returns the narrower NestedScrollView type instead of View, which the ViewBinding interface
   * allows through a covariant return. Callers get scroll-view methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything. The inflater
   * also has no parent to take layout parameters from in this case.
   */
  @NonNull
  public static FragmentFormW2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens without attaching. Attaching, when asked for, is a separate addView
   * call, so the view handed to bind is always the layout's own root and never the parent.
   */
  @NonNull
  public static FragmentFormW2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout parameters
    // from that parent, even though nothing is attached yet. If attachToRoot were true, the
    // inflater would return the parent itself, and the cast in bind would then be applied to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_form_w2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // For example, inflate(inflater, null, true) fails here before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that inflates but lacks a required id still fails after this point, inside bind.
    // When attachToParent was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Accepts any root view, but the root must be a NestedScrollView because of the cast at the end.
   * A different root type passes every lookup and then fails with ClassCastException instead of
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentFormW2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the id that was last looked up.
    int id;
    // The label shares its name with the String local declared after the block. Java keeps labels
    // and variables in separate namespaces, so the two never clash. Reaching the return skips the
    // code after the block entirely.
    missingId: {
      // Each step writes the id to be searched before looking it up, so after a break the id
      // variable still holds the lookup that failed. ViewBindings.findChildViewById searches the
      // views below rootView, not rootView itself, and gives null when nothing matches.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.box10_tv;
      TextView box10Tv = ViewBindings.findChildViewById(rootView, id);
      if (box10Tv == null) {
        break missingId;
      }

      id = R.id.box10_value_tv;
      TextView box10ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box10ValueTv == null) {
        break missingId;
      }

      id = R.id.box11_tv;
      TextView box11Tv = ViewBindings.findChildViewById(rootView, id);
      if (box11Tv == null) {
        break missingId;
      }

      id = R.id.box11_value_tv;
      TextView box11ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box11ValueTv == null) {
        break missingId;
      }

      // Lookups run in the textual order of this block, not in the order the views appear in the
      // layout. Moving a step changes which id is reported when several views are missing.
      id = R.id.box_12_recycler;
      RecyclerView box12Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box12Recycler == null) {
        break missingId;
      }

      id = R.id.box_12_tv;
      TextView box12Tv = ViewBindings.findChildViewById(rootView, id);
      if (box12Tv == null) {
        break missingId;
      }

      id = R.id.box_13_tv;
      TextView box13Tv = ViewBindings.findChildViewById(rootView, id);
      if (box13Tv == null) {
        break missingId;
      }

      id = R.id.box_14_recycler;
      RecyclerView box14Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box14Recycler == null) {
        break missingId;
      }

      id = R.id.box_14_tv;
      TextView box14Tv = ViewBindings.findChildViewById(rootView, id);
      if (box14Tv == null) {
        break missingId;
      }

      id = R.id.box_15_17_recycler;
      RecyclerView box1517Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box1517Recycler == null) {
        break missingId;
      }

      id = R.id.box_15_17_tv;
      TextView box1517Tv = ViewBindings.findChildViewById(rootView, id);
      if (box1517Tv == null) {
        break missingId;
      }

      id = R.id.box_18_20_recycler;
      RecyclerView box1820Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box1820Recycler == null) {
        break missingId;
      }

      id = R.id.box_18_20_tv;
      TextView box1820Tv = ViewBindings.findChildViewById(rootView, id);
      if (box1820Tv == null) {
        break missingId;
      }

      id = R.id.box1_tv;
      TextView box1Tv = ViewBindings.findChildViewById(rootView, id);
      if (box1Tv == null) {
        break missingId;
      }

      id = R.id.box1_value_tv;
      TextView box1ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box1ValueTv == null) {
        break missingId;
      }

      id = R.id.box2_tv;
      TextView box2Tv = ViewBindings.findChildViewById(rootView, id);
      if (box2Tv == null) {
        break missingId;
      }

      id = R.id.box2_value_tv;
      TextView box2ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box2ValueTv == null) {
        break missingId;
      }

      id = R.id.box3_tv;
      TextView box3Tv = ViewBindings.findChildViewById(rootView, id);
      if (box3Tv == null) {
        break missingId;
      }

      id = R.id.box3_value_tv;
      TextView box3ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box3ValueTv == null) {
        break missingId;
      }

      id = R.id.box4_tv;
      TextView box4Tv = ViewBindings.findChildViewById(rootView, id);
      if (box4Tv == null) {
        break missingId;
      }

      id = R.id.box4_value_tv;
      TextView box4ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box4ValueTv == null) {
        break missingId;
      }

      id = R.id.box5_tv;
      TextView box5Tv = ViewBindings.findChildViewById(rootView, id);
      if (box5Tv == null) {
        break missingId;
      }

      id = R.id.box5_value_tv;
      TextView box5ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box5ValueTv == null) {
        break missingId;
      }

      id = R.id.box6_tv;
      TextView box6Tv = ViewBindings.findChildViewById(rootView, id);
      if (box6Tv == null) {
        break missingId;
      }

      id = R.id.box6_value_tv;
      TextView box6ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box6ValueTv == null) {
        break missingId;
      }

      id = R.id.box7_tv;
      TextView box7Tv = ViewBindings.findChildViewById(rootView, id);
      if (box7Tv == null) {
        break missingId;
      }

      id = R.id.box7_value_tv;
      TextView box7ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box7ValueTv == null) {
        break missingId;
      }

      id = R.id.box8_tv;
      TextView box8Tv = ViewBindings.findChildViewById(rootView, id);
      if (box8Tv == null) {
        break missingId;
      }

      id = R.id.box8_value_tv;
      TextView box8ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box8ValueTv == null) {
        break missingId;
      }

      id = R.id.box9_tv;
      TextView box9Tv = ViewBindings.findChildViewById(rootView, id);
      if (box9Tv == null) {
        break missingId;
      }

      id = R.id.box9_value_tv;
      TextView box9ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box9ValueTv == null) {
        break missingId;
      }

      // The divider ids are checked in string order. divider1, divider10 through divider19,
      // divider2, divider20 and divider21 come before divider3. For example, if both divider2 and
      // divider10 are missing, divider10 is looked up first and is the one named in the message.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // A null here ends the search immediately, so the remaining dividers and the later views are
      // never looked up in that call.
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      // divider2 comes after divider19 only because of string ordering. This affects nothing
      // except which id is reported first.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.locality_tv;
      TextView localityTv = ViewBindings.findChildViewById(rootView, id);
      if (localityTv == null) {
        break missingId;
      }

      // The ImageView lookups use the same generic call as the others. The target type is inferred
      // from the declared local, so a view with this id but a different class would fail on
      // assignment rather than returning null.
      id = R.id.retirement_img;
      ImageView retirementImg = ViewBindings.findChildViewById(rootView, id);
      if (retirementImg == null) {
        break missingId;
      }

      id = R.id.retirement_tv;
      TextView retirementTv = ViewBindings.findChildViewById(rootView, id);
      if (retirementTv == null) {
        break missingId;
      }

      id = R.id.state_distributions_tv;
      TextView stateDistributionsTv = ViewBindings.findChildViewById(rootView, id);
      if (stateDistributionsTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.statutory_img;
      ImageView statutoryImg = ViewBindings.findChildViewById(rootView, id);
      if (statutoryImg == null) {
        break missingId;
      }

      id = R.id.statutory_tv;
      TextView statutoryTv = ViewBindings.findChildViewById(rootView, id);
      if (statutoryTv == null) {
        break missingId;
      }

      id = R.id.tax_witheld_local_tv;
      TextView taxWitheldLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (taxWitheldLocalTv == null) {
        break missingId;
      }

      id = R.id.tax_witheld_state_tv;
      TextView taxWitheldStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxWitheldStateTv == null) {
        break missingId;
      }

      id = R.id.third_party_sick_pay_img;
      ImageView thirdPartySickPayImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySickPayImg == null) {
        break missingId;
      }

      id = R.id.third_party_sick_pay_tv;
      TextView thirdPartySickPayTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySickPayTv == null) {
        break missingId;
      }

      // The id constant refers to a view inside the layout, not to the root. Like every other
      // entry, a title view is required.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wages_local_tv;
      TextView wagesLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (wagesLocalTv == null) {
        break missingId;
      }

      // This is reached only when all 67 lookups succeeded. The cast here is the single point
      // where the root's type is checked. The argument order must match the constructor's
      // parameter order exactly, since most parameters share a type and a swap would still
      // compile.
      return new FragmentFormW2Binding((NestedScrollView) rootView, barrier1, barrier2, box10Tv,
          box10ValueTv, box11Tv, box11ValueTv, box12Recycler, box12Tv, box13Tv, box14Recycler,
          box14Tv, box1517Recycler, box1517Tv, box1820Recycler, box1820Tv, box1Tv, box1ValueTv,
          box2Tv, box2ValueTv, box3Tv, box3ValueTv, box4Tv, box4ValueTv, box5Tv, box5ValueTv,
          box6Tv, box6ValueTv, box7Tv, box7ValueTv, box8Tv, box8ValueTv, box9Tv, box9ValueTv,
          divider1, divider10, divider11, divider12, divider13, divider14, divider15, divider16,
          divider17, divider18, divider19, divider2, divider20, divider21, divider3, divider4,
          divider5, divider6, divider7, divider8, divider9, localityTv, retirementImg, retirementTv,
          stateDistributionsTv, stateTv, statutoryImg, statutoryTv, taxWitheldLocalTv,
          taxWitheldStateTv, thirdPartySickPayImg, thirdPartySickPayTv, title, wagesLocalTv);
    }
    // The id is always the last one assigned before the break, so the message names the first view
    // found missing. Any later missing views are never checked. For example, a missing box10_tv
    // gives "com.telvebex.mobile:id/box10_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message from the fixed prefix and the resource name. This exception
    // is the only way bind ends without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

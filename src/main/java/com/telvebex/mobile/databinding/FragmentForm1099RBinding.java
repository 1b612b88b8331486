/*
 * Binds the views of the fragment_form1099_r layout, whose root is a NestedScrollView, to typed
 * final fields so callers can reach each one without their own lookups. Control runs one way:
 * either inflate overload inflates the layout, optionally attaches it, then hands the root to
 * bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all of them were found. If any lookup fails, no instance is built and bind
 * throws with that view's resource name. The fields never change after construction.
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

public final class FragmentForm1099RBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it already typed as NestedScrollView
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout helper looked up like any other view. The binding only keeps the reference
   * and sets nothing on it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView box1012;

  /**
   * Only the reference is stored. This class sets no adapter or layout manager, so whatever fills
   * this list must do so after bind returns.
   */
  @NonNull
  public final RecyclerView box1012Recycler;

  @NonNull
  public final TextView box1315;

  @NonNull
  public final RecyclerView box1315Recycler;

  @NonNull
  public final TextView box1Tv;

  @NonNull
  public final TextView box1ValueTv;

  @NonNull
  public final TextView box2aTv;

  @NonNull
  public final TextView box2aValueTv;

  /**
   * An ImageView beside a box 2b label. This binding sets no image or visibility, so the caller
   * decides what it shows.
   */
  @NonNull
  public final ImageView box2bTotalDistributionImg;

  @NonNull
  public final TextView box2bTotalDistributionTv;

  @NonNull
  public final ImageView box2bTxblAmountNotDeterminedImg;

  @NonNull
  public final TextView box2bTxblAmountNotDeterminedTv;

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
  public final TextView box9aYourPercentageTv;

  @NonNull
  public final TextView box9aYourPercentageValueTv;

  @NonNull
  public final TextView box9bTotalTv;

  @NonNull
  public final TextView box9bTotalValueTv;

  /**
   * Typed as plain View because bind looks it up as View, so only the View API is available here
   * without a cast.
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
  public final View divider2;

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
  public final ImageView iraSepSimpleImg;

  @NonNull
  public final TextView iraSepSimpleTv;

  @NonNull
  public final TextView localDistributionsTv;

  @NonNull
  public final TextView localityTv;

  @NonNull
  public final TextView stateDistributionsTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView taxWitheldLocalTv;

  @NonNull
  public final TextView taxWitheldStateTv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null here.
   * Parameters and fields follow the string order of the layout IDs, which is why divider10
   * through divider17 come before divider2.
   */
  private FragmentForm1099RBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull TextView box1012, @NonNull RecyclerView box1012Recycler,
      @NonNull TextView box1315, @NonNull RecyclerView box1315Recycler, @NonNull TextView box1Tv,
      @NonNull TextView box1ValueTv, @NonNull TextView box2aTv, @NonNull TextView box2aValueTv,
      @NonNull ImageView box2bTotalDistributionImg, @NonNull TextView box2bTotalDistributionTv,
      @NonNull ImageView box2bTxblAmountNotDeterminedImg,
      @NonNull TextView box2bTxblAmountNotDeterminedTv, @NonNull TextView box3Tv,
      @NonNull TextView box3ValueTv, @NonNull TextView box4Tv, @NonNull TextView box4ValueTv,
      @NonNull TextView box5Tv, @NonNull TextView box5ValueTv, @NonNull TextView box6Tv,
      @NonNull TextView box6ValueTv, @NonNull TextView box7Tv, @NonNull TextView box7ValueTv,
      @NonNull TextView box8Tv, @NonNull TextView box8ValueTv,
      @NonNull TextView box9aYourPercentageTv, @NonNull TextView box9aYourPercentageValueTv,
      @NonNull TextView box9bTotalTv, @NonNull TextView box9bTotalValueTv, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider11, @NonNull View divider12,
      @NonNull View divider13, @NonNull View divider14, @NonNull View divider15,
      @NonNull View divider16, @NonNull View divider17, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull ImageView iraSepSimpleImg,
      @NonNull TextView iraSepSimpleTv, @NonNull TextView localDistributionsTv,
      @NonNull TextView localityTv, @NonNull TextView stateDistributionsTv,
      @NonNull TextView stateTv, @NonNull TextView taxWitheldLocalTv,
      @NonNull TextView taxWitheldStateTv, @NonNull TextView title) {
    // Plain assignments with no checks. Validity rests entirely on bind, so any new creation path
    // must repeat bind's null checks or the @NonNull contract no longer holds.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.box1012 = box1012;
    this.box1012Recycler = box1012Recycler;
    this.box1315 = box1315;
    this.box1315Recycler = box1315Recycler;
    this.box1Tv = box1Tv;
    this.box1ValueTv = box1ValueTv;
    this.box2aTv = box2aTv;
    this.box2aValueTv = box2aValueTv;
    this.box2bTotalDistributionImg = box2bTotalDistributionImg;
    this.box2bTotalDistributionTv = box2bTotalDistributionTv;
    this.box2bTxblAmountNotDeterminedImg = box2bTxblAmountNotDeterminedImg;
    this.box2bTxblAmountNotDeterminedTv = box2bTxblAmountNotDeterminedTv;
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
    this.box9aYourPercentageTv = box9aYourPercentageTv;
    this.box9aYourPercentageValueTv = box9aYourPercentageValueTv;
    this.box9bTotalTv = box9bTotalTv;
    this.box9bTotalValueTv = box9bTotalValueTv;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.iraSepSimpleImg = iraSepSimpleImg;
    this.iraSepSimpleTv = iraSepSimpleTv;
    this.localDistributionsTv = localDistributionsTv;
    this.localityTv = localityTv;
    this.stateDistributionsTv = stateDistributionsTv;
    this.stateTv = stateTv;
    this.taxWitheldLocalTv = taxWitheldLocalTv;
    this.taxWitheldStateTv = taxWitheldStateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same scroll view that was passed to bind. This is the view a caller places on
    // screen; every field refers to a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentForm1099RBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. With no container, the root's layout_* attributes get no
    // LayoutParams from a parent, so whoever adds this root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm1099RBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With attach set to true, the
    // inflater would return the parent instead of the inflated root. The parent, when given, is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_form1099_r, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForm1099RBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the return. Because the order is fixed, only the earliest missing view is reported. For
    // example, if both box3_tv and title are absent, the message names box3_tv, since it is
    // checked first.
    missingId: {
      // id is set before each lookup rather than after it, so that a break leaves it naming the
      // view that failed.
      id = R.id.barrier1;
      // findChildViewById is generic, and its result type is inferred from this variable. A view
      // with this ID but of another class would raise ClassCastException here instead of breaking
      // out.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // Underscores between digits are dropped in the field name, so box_10_12 becomes box1012.
      id = R.id.box_10_12;
      TextView box1012 = ViewBindings.findChildViewById(rootView, id);
      if (box1012 == null) {
        break missingId;
      }

      // The label above this list is checked separately. The two can be missing independently, and
      // the message shows which one failed.
      id = R.id.box_10_12_recycler;
      RecyclerView box1012Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box1012Recycler == null) {
        break missingId;
      }

      id = R.id.box_13_15;
      TextView box1315 = ViewBindings.findChildViewById(rootView, id);
      if (box1315 == null) {
        break missingId;
      }

      id = R.id.box_13_15_recycler;
      RecyclerView box1315Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box1315Recycler == null) {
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

      id = R.id.box2a_tv;
      TextView box2aTv = ViewBindings.findChildViewById(rootView, id);
      if (box2aTv == null) {
        break missingId;
      }

      id = R.id.box2a_value_tv;
      TextView box2aValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box2aValueTv == null) {
        break missingId;
      }

      // The box 2b image and text lookups alternate img, tv, img, tv, following the string order
      // of their IDs.
      id = R.id.box2b_total_distribution_img;
      ImageView box2bTotalDistributionImg = ViewBindings.findChildViewById(rootView, id);
      if (box2bTotalDistributionImg == null) {
        break missingId;
      }

      id = R.id.box2b_total_distribution_tv;
      TextView box2bTotalDistributionTv = ViewBindings.findChildViewById(rootView, id);
      if (box2bTotalDistributionTv == null) {
        break missingId;
      }

      id = R.id.box2b_txbl_amount_not_determined_img;
      ImageView box2bTxblAmountNotDeterminedImg = ViewBindings.findChildViewById(rootView, id);
      if (box2bTxblAmountNotDeterminedImg == null) {
        break missingId;
      }

      id = R.id.box2b_txbl_amount_not_determined_tv;
      TextView box2bTxblAmountNotDeterminedTv = ViewBindings.findChildViewById(rootView, id);
      if (box2bTxblAmountNotDeterminedTv == null) {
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

      // Each box from 1 to 9b contributes a label and a value view, and both must be present.
      // Removing either one from the layout makes bind throw.
      id = R.id.box9a_your_percentage_tv;
      TextView box9aYourPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (box9aYourPercentageTv == null) {
        break missingId;
      }

      id = R.id.box9a_your_percentage_value_tv;
      TextView box9aYourPercentageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box9aYourPercentageValueTv == null) {
        break missingId;
      }

      id = R.id.box9b_total_tv;
      TextView box9bTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (box9bTotalTv == null) {
        break missingId;
      }

      id = R.id.box9b_total_value_tv;
      TextView box9bTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box9bTotalValueTv == null) {
        break missingId;
      }

      // Dividers are looked up in string order, so divider10 is checked before divider2. When
      // several dividers are missing, the first reported is the lowest ID in that order, not in
      // numeric order.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      // The ira_sep_simple pair follows the same image-plus-text pattern as box 2b, and both
      // halves are required.
      id = R.id.ira_sep_simple_img;
      ImageView iraSepSimpleImg = ViewBindings.findChildViewById(rootView, id);
      if (iraSepSimpleImg == null) {
        break missingId;
      }

      id = R.id.ira_sep_simple_tv;
      TextView iraSepSimpleTv = ViewBindings.findChildViewById(rootView, id);
      if (iraSepSimpleTv == null) {
        break missingId;
      }

      id = R.id.local_distributions_tv;
      TextView localDistributionsTv = ViewBindings.findChildViewById(rootView, id);
      if (localDistributionsTv == null) {
        break missingId;
      }

      id = R.id.locality_tv;
      TextView localityTv = ViewBindings.findChildViewById(rootView, id);
      if (localityTv == null) {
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

      // These IDs are spelled tax_witheld_*, and the field names follow that spelling. A layout ID
      // spelled differently would not be found and would fail here.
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

      // This is the last check. Getting past it means all 56 views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is safe only when the layout's root element is a NestedScrollView. Argument order
      // must match the constructor's parameter list exactly, because many neighbouring parameters
      // share a type and a swap would still compile.
      return new FragmentForm1099RBinding((NestedScrollView) rootView, barrier1, barrier2, box1012,
          box1012Recycler, box1315, box1315Recycler, box1Tv, box1ValueTv, box2aTv, box2aValueTv,
          box2bTotalDistributionImg, box2bTotalDistributionTv, box2bTxblAmountNotDeterminedImg,
          box2bTxblAmountNotDeterminedTv, box3Tv, box3ValueTv, box4Tv, box4ValueTv, box5Tv,
          box5ValueTv, box6Tv, box6ValueTv, box7Tv, box7ValueTv, box8Tv, box8ValueTv,
          box9aYourPercentageTv, box9aYourPercentageValueTv, box9bTotalTv, box9bTotalValueTv,
          divider1, divider10, divider11, divider12, divider13, divider14, divider15, divider16,
          divider17, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          iraSepSimpleImg, iraSepSimpleTv, localDistributionsTv, localityTv, stateDistributionsTv,
          stateTv, taxWitheldLocalTv, taxWitheldStateTv, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. The message reads like "Missing required
    // view with ID: <package>:id/title", naming only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

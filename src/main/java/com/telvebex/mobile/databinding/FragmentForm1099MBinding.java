/*
 * Binds the fragment_form1099_m layout to typed, non-null fields so callers can fill it without
 * calling findViewById themselves. The root is a NestedScrollView. Beneath it, bind looks up a
 * Barrier, paired TextViews named by box, a TextView and RecyclerView pair named box1618, an
 * ImageView and TextView for box 9, sixteen divider Views and four more TextViews. Callers obtain
 * an instance from inflate, which inflates and then delegates to bind, or from bind on a view they
 * inflated. bind checks each child in a fixed order and stops at the first one missing, so no
 * binding is ever built with a null field.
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
 * Every public field is final and set once by the private constructor. A binding is therefore a
 * fixed snapshot of the views found when bind ran, and holding it keeps those views reachable.
 */
public final class FragmentForm1099MBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier positions siblings and shows no content of its own. It is still
   * looked up, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Fields from here to box9Tv are named by box. Most come as a plain TextView and a matching
   * ValueTv TextView, declared in string-sorted name order (box10 before box1).
   */
  @NonNull
  public final TextView box10Tv;

  @NonNull
  public final TextView box10ValueTv;

  @NonNull
  public final TextView box13Tv;

  @NonNull
  public final TextView box13ValueTv;

  @NonNull
  public final TextView box14Tv;

  @NonNull
  public final TextView box14ValueTv;

  @NonNull
  public final TextView box15aTv;

  @NonNull
  public final TextView box15aValueTv;

  @NonNull
  public final TextView box15bTv;

  @NonNull
  public final TextView box15bValueTv;

  /**
   * box1618 is a single TextView with no ValueTv partner. The items shown beside it go through
   * box1618Recycler below.
   */
  @NonNull
  public final TextView box1618;

  /**
   * The RecyclerView gets no adapter here. It shows items only once one is attached by whatever
   * code uses this binding.
   */
  @NonNull
  public final RecyclerView box1618Recycler;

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

  /**
   * Box 9 pairs an ImageView with its TextView, not a ValueTv. Code that fills the other boxes by
   * text cannot treat this one the same way.
   */
  @NonNull
  public final ImageView box9Img;

  @NonNull
  public final TextView box9Tv;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are available
   * without a cast. The order runs 1, 10 to 16, then 2 to 9, because names are sorted as strings.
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
  public final TextView stateDistributionsTv;

  @NonNull
  public final TextView stateTv;

  /**
   * The spelling witheld is carried from the layout id tax_witheld_state_tv. Renaming the field
   * alone would break the link between the two.
   */
  @NonNull
  public final TextView taxWitheldStateTv;

  @NonNull
  public final TextView title;

  /**
   * Many parameters share the TextView and View types, so the compiler cannot catch two swapped
   * arguments. The only caller, bind, passes them in exactly this order, and each assignment below
   * mirrors it.
   */
  private FragmentForm1099MBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier1,
      @NonNull TextView box10Tv, @NonNull TextView box10ValueTv, @NonNull TextView box13Tv,
      @NonNull TextView box13ValueTv, @NonNull TextView box14Tv, @NonNull TextView box14ValueTv,
      @NonNull TextView box15aTv, @NonNull TextView box15aValueTv, @NonNull TextView box15bTv,
      @NonNull TextView box15bValueTv, @NonNull TextView box1618,
      @NonNull RecyclerView box1618Recycler, @NonNull TextView box1Tv,
      @NonNull TextView box1ValueTv, @NonNull TextView box2Tv, @NonNull TextView box2ValueTv,
      @NonNull TextView box3Tv, @NonNull TextView box3ValueTv, @NonNull TextView box4Tv,
      @NonNull TextView box4ValueTv, @NonNull TextView box5Tv, @NonNull TextView box5ValueTv,
      @NonNull TextView box6Tv, @NonNull TextView box6ValueTv, @NonNull TextView box7Tv,
      @NonNull TextView box7ValueTv, @NonNull TextView box8Tv, @NonNull TextView box8ValueTv,
      @NonNull ImageView box9Img, @NonNull TextView box9Tv, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider11, @NonNull View divider12,
      @NonNull View divider13, @NonNull View divider14, @NonNull View divider15,
      @NonNull View divider16, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull TextView stateDistributionsTv, @NonNull TextView stateTv,
      @NonNull TextView taxWitheldStateTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.box10Tv = box10Tv;
    this.box10ValueTv = box10ValueTv;
    this.box13Tv = box13Tv;
    this.box13ValueTv = box13ValueTv;
    this.box14Tv = box14Tv;
    this.box14ValueTv = box14ValueTv;
    this.box15aTv = box15aTv;
    this.box15aValueTv = box15aValueTv;
    this.box15bTv = box15bTv;
    this.box15bValueTv = box15bValueTv;
    this.box1618 = box1618;
    this.box1618Recycler = box1618Recycler;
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
    this.box9Img = box9Img;
    this.box9Tv = box9Tv;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.stateDistributionsTv = stateDistributionsTv;
    this.stateTv = stateTv;
    this.taxWitheldStateTv = taxWitheldStateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view handed to bind, not a fresh inflation. Repeated calls yield the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentForm1099MBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to produce
    // LayoutParams. The caller must add the view somewhere, or return it to a host that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm1099MBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutParams come from the parent while delaying the
    // add until after inflation.
    View root = inflater.inflate(R.layout.fragment_form1099_m, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent then throws NullPointerException,
      // because the parameter is nullable only for the false case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 51 lookups, one per public field, in the order below. Each lookup first writes its
   * resource id into id, so the failure path can report which one was missing. The root is not
   * looked up, only cast.
   */
  @NonNull
  public static FragmentForm1099MBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the constructor call and resumes after this block. There, id
    // still holds the id whose lookup returned null.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById searches rootView's subtree and returns null when the id is absent. The
      // result is assigned to the declared widget type, so a view of another class under this id
      // throws ClassCastException, not the missing-view exception.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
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

      id = R.id.box13_tv;
      TextView box13Tv = ViewBindings.findChildViewById(rootView, id);
      if (box13Tv == null) {
        break missingId;
      }

      id = R.id.box13_value_tv;
      TextView box13ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box13ValueTv == null) {
        break missingId;
      }

      // The layout ids are not uniform, box_14_tv beside box14_value_tv, while field names drop
      // underscores either way. Any rename in the layout must use the R.id name shown here, not
      // the field name.
      id = R.id.box_14_tv;
      TextView box14Tv = ViewBindings.findChildViewById(rootView, id);
      if (box14Tv == null) {
        break missingId;
      }

      id = R.id.box14_value_tv;
      TextView box14ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box14ValueTv == null) {
        break missingId;
      }

      // Same box_ prefix as box_14_tv. The ValueTv lookup just after it uses box15a_value_tv with
      // no underscore after box.
      id = R.id.box_15a_tv;
      TextView box15aTv = ViewBindings.findChildViewById(rootView, id);
      if (box15aTv == null) {
        break missingId;
      }

      id = R.id.box15a_value_tv;
      TextView box15aValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box15aValueTv == null) {
        break missingId;
      }

      id = R.id.box_15b_tv;
      TextView box15bTv = ViewBindings.findChildViewById(rootView, id);
      if (box15bTv == null) {
        break missingId;
      }

      id = R.id.box15b_value_tv;
      TextView box15bValueTv = ViewBindings.findChildViewById(rootView, id);
      if (box15bValueTv == null) {
        break missingId;
      }

      // The id box_16_18 maps to field box1618. The matching list uses box_16_18_recycler.
      id = R.id.box_16_18;
      TextView box1618 = ViewBindings.findChildViewById(rootView, id);
      if (box1618 == null) {
        break missingId;
      }

      id = R.id.box_16_18_recycler;
      RecyclerView box1618Recycler = ViewBindings.findChildViewById(rootView, id);
      if (box1618Recycler == null) {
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

      id = R.id.box9_img;
      // The only ImageView lookup. Every other box is bound to a TextView.
      ImageView box9Img = ViewBindings.findChildViewById(rootView, id);
      if (box9Img == null) {
        break missingId;
      }

      id = R.id.box9_tv;
      TextView box9Tv = ViewBindings.findChildViewById(rootView, id);
      if (box9Tv == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The sixteen divider checks run in string-sorted name order, so a layout missing both
      // divider2 and divider10 reports divider10 first.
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

      id = R.id.tax_witheld_state_tv;
      TextView taxWitheldStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxWitheldStateTv == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds has every field been found, and the constructor
      // can run.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all 51 children are found. A root that is not a
      // NestedScrollView throws ClassCastException at this point rather than the missing-view
      // exception.
      return new FragmentForm1099MBinding((NestedScrollView) rootView, barrier1, box10Tv,
          box10ValueTv, box13Tv, box13ValueTv, box14Tv, box14ValueTv, box15aTv, box15aValueTv,
          box15bTv, box15bValueTv, box1618, box1618Recycler, box1Tv, box1ValueTv, box2Tv,
          box2ValueTv, box3Tv, box3ValueTv, box4Tv, box4ValueTv, box5Tv, box5ValueTv, box6Tv,
          box6ValueTv, box7Tv, box7ValueTv, box8Tv, box8ValueTv, box9Img, box9Tv, divider1,
          divider10, divider11, divider12, divider13, divider14, divider15, divider16, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, divider9, stateDistributionsTv,
          stateTv, taxWitheldStateTv, title);
    }
    // getResourceName returns the full package:type/entry name. If divider7 alone is absent, the
    // message ends with id/divider7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the coaching menu layout so callers reach its toolbar, three clickable button rows, images
 * and text views through typed fields instead of repeated id lookups. Either inflate overload
 * builds the layout and passes its root to bind, which finds every required child and returns the
 * finished binding. bind can also be used alone on a root view that has already been inflated. All
 * references are set once in the private constructor and never change, so one binding belongs to
 * one inflated view tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Each instance is made only by bind, after every view it holds has been found.
 */
public final class FragmentCoachingMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. It is the same object as
   * paycheckContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonMyScores;

  @NonNull
  public final ConstraintLayout buttonMyTeam;

  @NonNull
  public final ConstraintLayout buttonPerformanceLog;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Not a child found by id: bind casts the root itself to this type, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout paycheckContainer;

  @NonNull
  public final ImageView perfLogIcon;

  @NonNull
  public final TextView perfLogTitle;

  @NonNull
  public final TextView textCountNewScore;

  @NonNull
  public final TextView textFeedbackNotes;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null.
   */
  private FragmentCoachingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonMyScores, @NonNull ConstraintLayout buttonMyTeam,
      @NonNull ConstraintLayout buttonPerformanceLog, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout paycheckContainer,
      @NonNull ImageView perfLogIcon, @NonNull TextView perfLogTitle,
      @NonNull TextView textCountNewScore, @NonNull TextView textFeedbackNotes,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonMyScores = buttonMyScores;
    this.buttonMyTeam = buttonMyTeam;
    this.buttonPerformanceLog = buttonPerformanceLog;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.paycheckContainer = paycheckContainer;
    this.perfLogIcon = perfLogIcon;
    this.perfLogTitle = perfLogTitle;
    this.textCountNewScore = textCountNewScore;
    this.textFeedbackNotes = textFeedbackNotes;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left as false and done by hand below, so that bind always gets the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_coaching_menu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order. It throws on the first one that is
   * absent, so the error names one id even if several are missing.
   */
  @NonNull
  public static FragmentCoachingMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup sets id before the search. When a break leaves the block, id still holds the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.buttonMyScores;
      ConstraintLayout buttonMyScores = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyScores == null) {
        break missingId;
      }

      id = R.id.buttonMyTeam;
      ConstraintLayout buttonMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyTeam == null) {
        break missingId;
      }

      id = R.id.buttonPerformanceLog;
      ConstraintLayout buttonPerformanceLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerformanceLog == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // No search is done here. The root is cast directly, so a root that is not a LinearLayout
      // fails with ClassCastException before the later lookups run.
      LinearLayout paycheckContainer = (LinearLayout) rootView;

      id = R.id.perfLogIcon;
      ImageView perfLogIcon = ViewBindings.findChildViewById(rootView, id);
      if (perfLogIcon == null) {
        break missingId;
      }

      id = R.id.perfLogTitle;
      TextView perfLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (perfLogTitle == null) {
        break missingId;
      }

      id = R.id.textCountNewScore;
      TextView textCountNewScore = ViewBindings.findChildViewById(rootView, id);
      if (textCountNewScore == null) {
        break missingId;
      }

      id = R.id.text_feedback_notes;
      TextView textFeedbackNotes = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackNotes == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup has returned a view. The root is cast to
      // LinearLayout a second time, for the private rootView field.
      return new FragmentCoachingMenuBinding((LinearLayout) rootView, buttonMyScores, buttonMyTeam,
          buttonPerformanceLog, imageView3, imageView4, imageView5, imageView6, imageView7,
          paycheckContainer, perfLogIcon, perfLogTitle, textCountNewScore, textFeedbackNotes,
          textView18, textView19, textView20, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

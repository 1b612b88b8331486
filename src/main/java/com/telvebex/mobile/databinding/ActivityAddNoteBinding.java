/*
 * Holds typed references to the views of the activity_add_note layout, so callers read them as
 * fields instead of looking them up by id. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order, then either returns
 * a fully populated instance or throws on the first view it cannot find. The root must be a
 * LinearLayout, and the included save/cancel section is exposed as its own binding object rather
 * than as a raw view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final AppCompatAutoCompleteTextView editSearch;

  /**
   * Holds the binding built over the view with id saveCancelLayout, not that view itself.
   */
  @NonNull
  public final IncludeSaveCancelBinding saveCancelLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvNote;

  private ActivityAddNoteBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Barrier barrier6, @NonNull Barrier barrier7, @NonNull View div1, @NonNull View div2,
      @NonNull EditText editComment, @NonNull AppCompatAutoCompleteTextView editSearch,
      @NonNull IncludeSaveCancelBinding saveCancelLayout, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvDateValue,
      @NonNull TextView tvFor, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.div1 = div1;
    this.div2 = div2;
    this.editComment = editComment;
    this.editSearch = editSearch;
    this.saveCancelLayout = saveCancelLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvFor = tvFor;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is left detached, and the caller must attach the root returned
    // by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // for that parent yet still returns the inflated root that bind needs; attaching is done by
    // hand below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A missing view breaks out of this labelled block to the throw after it, so reaching the
    // return means every lookup succeeded. Lookups run in field order, so if app_bar and toolbar
    // are both missing, app_bar is the one reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }
      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editSearch;
      AppCompatAutoCompleteTextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.saveCancelLayout;
      View saveCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveCancelLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so this bind is never handed null.
      IncludeSaveCancelBinding binding_saveCancelLayout = IncludeSaveCancelBinding.bind(saveCancelLayout);

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddNoteBinding((LinearLayout) rootView, appBar, barrier6, barrier7, div1,
          div2, editComment, editSearch, binding_saveCancelLayout, textTitle, toolbar, tvDate,
          tvDateValue, tvFor, tvNote);
    }
    // getResourceName turns the numeric id into its full resource name, so a failed tv_note lookup
    // yields a message whose name ends in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_performance_log layout. inflate builds the tree from resources and passes it
 * to bind, which looks up ten required views by id in declaration order and wraps them, with the
 * root, in one object whose fields never change. Binding stops at the first absent id and throws
 * an exception naming it, so a partly filled instance is never returned. getRoot gives back the
 * top ConstraintLayout for placing on screen.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentPerformanceLogBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind casts the view passed to it, so a layout whose root is
   * not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only supplies a constraint line for other views in the layout, and it draws no
   * content.
   */
  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final Barrier barrier9;

  @NonNull
  public final TextView datesPicker;

  /**
   * Declared as AutoCompleteTextView, so the view with this id must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etEmployee;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvNoteAddedPopup;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View whiteBoard;

  /**
   * Private, and called only from bind after every reference has been checked for null.
   */
  private FragmentPerformanceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier8, @NonNull Barrier barrier9, @NonNull TextView datesPicker,
      @NonNull AutoCompleteTextView etEmployee, @NonNull RecyclerView rvReviews,
      @NonNull TextView tvDates, @NonNull TextView tvFor, @NonNull TextView tvNoteAddedPopup,
      @NonNull TextView tvPlaceholder, @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.barrier8 = barrier8;
    this.barrier9 = barrier9;
    this.datesPicker = datesPicker;
    this.etEmployee = etEmployee;
    this.rvReviews = rvReviews;
    this.tvDates = tvDates;
    this.tvFor = tvFor;
    this.tvNoteAddedPopup = tvNoteAddedPopup;
    this.tvPlaceholder = tvPlaceholder;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true. Inflation always passes false, so
   * the parent gives only LayoutParams, and addView does the attaching before bind runs.
   */
  @NonNull
  public static FragmentPerformanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_performance_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the same order as the fields are declared. The first missing one ends
   * the search, and the ones after it are never looked up.
   */
  @NonNull
  public static FragmentPerformanceLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with every view present except tv_placeholder, id holds R.id.tv_placeholder at the
    // break, whiteBoard is never searched, and the message names tv_placeholder.
    missingId: {
      id = R.id.barrier8;
      Barrier barrier8 = ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.barrier9;
      Barrier barrier9 = ViewBindings.findChildViewById(rootView, id);
      if (barrier9 == null) {
        break missingId;
      }

      id = R.id.dates_picker;
      TextView datesPicker = ViewBindings.findChildViewById(rootView, id);
      if (datesPicker == null) {
        break missingId;
      }

      id = R.id.et_employee;
      AutoCompleteTextView etEmployee = ViewBindings.findChildViewById(rootView, id);
      if (etEmployee == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_note_added_popup;
      TextView tvNoteAddedPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAddedPopup == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast matches the getRoot return type.
      return new FragmentPerformanceLogBinding((ConstraintLayout) rootView, barrier8, barrier9,
          datesPicker, etEmployee, rvReviews, tvDates, tvFor, tvNoteAddedPopup, tvPlaceholder,
          whiteBoard);
    }
    // Converts the failing numeric id to its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

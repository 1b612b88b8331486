/*
 * Exposes a RadioGroup root and its three RadioButtons as typed fields. bind finds each button by
 * ID below the root, stopping at the first absent one, then hands them with the root to the
 * private constructor; inflate only creates the tree and delegates to bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class HeaderBottonRbBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton buttonCurrent;

  @NonNull
  public final RadioButton buttonHistory;

  @NonNull
  public final RadioButton buttonYearToDate;

  /**
   * Refers to the root RadioGroup itself, so it equals getRoot(); group-wide calls such as check
   * or clearCheck work through either.
   */
  @NonNull
  public final RadioGroup buttonsGroup;

  private HeaderBottonRbBinding(@NonNull RadioGroup rootView, @NonNull RadioButton buttonCurrent,
      @NonNull RadioButton buttonHistory, @NonNull RadioButton buttonYearToDate,
      @NonNull RadioGroup buttonsGroup) {
    this.rootView = rootView;
    this.buttonCurrent = buttonCurrent;
    this.buttonHistory = buttonHistory;
    this.buttonYearToDate = buttonYearToDate;
    this.buttonsGroup = buttonsGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBottonRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBottonRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the RadioGroup root that bind casts.
    View root = inflater.inflate(R.layout.header_botton_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBottonRbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Buttons are checked in order; with buttonCurrent present and buttonHistory absent, the
      // exception names buttonHistory.
      id = R.id.buttonCurrent;
      RadioButton buttonCurrent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCurrent == null) {
        break missingId;
      }

      id = R.id.buttonHistory;
      RadioButton buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.buttonYearToDate;
      RadioButton buttonYearToDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonYearToDate == null) {
        break missingId;
      }

      // Taken by cast because the child search excludes rootView; it runs after the button
      // lookups, so a missing button is reported before a wrong root type.
      RadioGroup buttonsGroup = (RadioGroup) rootView;

      return new HeaderBottonRbBinding((RadioGroup) rootView, buttonCurrent, buttonHistory,
          buttonYearToDate, buttonsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

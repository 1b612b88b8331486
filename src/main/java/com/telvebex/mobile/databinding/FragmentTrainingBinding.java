/*
 * Binds the fragment_training form layout, whose root is a NestedScrollView, to typed fields.
 * These cover an error TextView, three edit fields, four spinners, four more text views and a
 * LinearLayoutCompat. inflate creates the tree and calls bind, which looks up each required id in
 * order and throws an exception naming the first absent one. One field, content, is not looked up
 * by id: it is the root view itself, so content and getRoot return the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView codeError;

  /**
   * Refers to the same NestedScrollView as rootView; bind sets it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etCategory;

  /**
   * Typed as AppCompatEditText, unlike etCategory and etNotes which are plain EditText, so
   * AppCompat-specific methods are available on this field without a cast.
   */
  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayoutCompat layoutFields;

  @NonNull
  public final Spinner spinnerCode;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final Spinner spinnerRenewalFrequency;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextView tvCompletedOn;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvScheduledDate;

  @NonNull
  public final TextView tvStartDate;

  private FragmentTrainingBinding(@NonNull NestedScrollView rootView, @NonNull TextView codeError,
      @NonNull NestedScrollView content, @NonNull EditText etCategory,
      @NonNull AppCompatEditText etDescription, @NonNull EditText etNotes,
      @NonNull LinearLayoutCompat layoutFields, @NonNull Spinner spinnerCode,
      @NonNull Spinner spinnerLevel, @NonNull Spinner spinnerRenewalFrequency,
      @NonNull Spinner spinnerStatus, @NonNull TextView tvCompletedOn, @NonNull TextView tvExpires,
      @NonNull TextView tvScheduledDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.codeError = codeError;
    this.content = content;
    this.etCategory = etCategory;
    this.etDescription = etDescription;
    this.etNotes = etNotes;
    this.layoutFields = layoutFields;
    this.spinnerCode = spinnerCode;
    this.spinnerLevel = spinnerLevel;
    this.spinnerRenewalFrequency = spinnerRenewalFrequency;
    this.spinnerStatus = spinnerStatus;
    this.tvCompletedOn = tvCompletedOn;
    this.tvExpires = tvExpires;
    this.tvScheduledDate = tvScheduledDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below when asked,
    // so bind receives the NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen ids are looked up inside this block; a null at any of them breaks out with id
    // naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.codeError;
      TextView codeError = ViewBindings.findChildViewById(rootView, id);
      if (codeError == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes content, so this step can never take
      // the missing-view path. The cast throws ClassCastException at once if the root is not a
      // NestedScrollView, before etCategory or any later id is checked.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etCategory;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayoutCompat layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.spinnerCode;
      // All four spinners are required; a layout variant lacking any one of them makes bind throw
      // rather than leave that field null.
      Spinner spinnerCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCode == null) {
        break missingId;
      }

      id = R.id.spinnerLevel;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinnerRenewalFrequency;
      Spinner spinnerRenewalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRenewalFrequency == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.tvCompletedOn;
      TextView tvCompletedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOn == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvScheduledDate;
      TextView tvScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, the same reference already held in
      // content.
      return new FragmentTrainingBinding((NestedScrollView) rootView, codeError, content, etCategory,
          etDescription, etNotes, layoutFields, spinnerCode, spinnerLevel,
          spinnerRenewalFrequency, spinnerStatus, tvCompletedOn, tvExpires, tvScheduledDate,
          tvStartDate);
    }
    // For example, if codeError and etCategory are found but etDescription is not, id holds
    // R.id.etDescription and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

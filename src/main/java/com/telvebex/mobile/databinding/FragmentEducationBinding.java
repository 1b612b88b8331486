/*
 * Holds typed references to the education form: a NestedScrollView root with school, GPA, degree,
 * major, classes, awards and notes fields, two text input layouts, a field container and a
 * years-attended label. Both inflate methods funnel into bind, which looks up the eleven child
 * views in a fixed order and fails on the first that is missing. Every reference is final, so the
 * object reflects the view tree as it was when bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;

public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as the root, exposed as a field while getRoot also returns it.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etAwards;

  @NonNull
  public final EditText etClasses;

  @NonNull
  public final EditText etDegree;

  /**
   * Typed as TextInputEditText, unlike the plain EditText fields, so Material-specific methods are
   * available without a cast.
   */
  @NonNull
  public final TextInputEditText etGPA;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextInputEditText etSchool;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final TextInputLayout tilGPA;

  @NonNull
  public final TextInputLayout tilSchool;

  @NonNull
  public final TextView tvYearsAttended;

  private FragmentEducationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView content, @NonNull EditText etAwards, @NonNull EditText etClasses,
      @NonNull EditText etDegree, @NonNull TextInputEditText etGPA, @NonNull EditText etMajor,
      @NonNull EditText etNotes, @NonNull TextInputEditText etSchool,
      @NonNull LinearLayout layoutFields, @NonNull TextInputLayout tilGPA,
      @NonNull TextInputLayout tilSchool, @NonNull TextView tvYearsAttended) {
    this.rootView = rootView;
    this.content = content;
    this.etAwards = etAwards;
    this.etClasses = etClasses;
    this.etDegree = etDegree;
    this.etGPA = etGPA;
    this.etMajor = etMajor;
    this.etNotes = etNotes;
    this.etSchool = etSchool;
    this.layoutFields = layoutFields;
    this.tilGPA = tilGPA;
    this.tilSchool = tilSchool;
    this.tvYearsAttended = tvYearsAttended;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params; addView then attaches when
    // asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is reused as content rather than looked up, so it can never be the missing
      // view; the cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView content = (NestedScrollView) rootView;

      // Lookups run in alphabetical order of id name and stop at the first null; id keeps that
      // failing id for the message after the block.
      id = R.id.etAwards;
      EditText etAwards = ViewBindings.findChildViewById(rootView, id);
      if (etAwards == null) {
        break missingId;
      }

      id = R.id.etClasses;
      EditText etClasses = ViewBindings.findChildViewById(rootView, id);
      if (etClasses == null) {
        break missingId;
      }

      id = R.id.etDegree;
      EditText etDegree = ViewBindings.findChildViewById(rootView, id);
      if (etDegree == null) {
        break missingId;
      }

      // If etGPA is absent, the break skips every later lookup, so a layout missing both etGPA and
      // etSchool reports only etGPA.
      id = R.id.etGPA;
      TextInputEditText etGPA = ViewBindings.findChildViewById(rootView, id);
      if (etGPA == null) {
        break missingId;
      }

      id = R.id.etMajor;
      EditText etMajor = ViewBindings.findChildViewById(rootView, id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etSchool;
      TextInputEditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.tilGPA;
      TextInputLayout tilGPA = ViewBindings.findChildViewById(rootView, id);
      if (tilGPA == null) {
        break missingId;
      }

      id = R.id.tilSchool;
      TextInputLayout tilSchool = ViewBindings.findChildViewById(rootView, id);
      if (tilSchool == null) {
        break missingId;
      }

      id = R.id.tvYearsAttended;
      TextView tvYearsAttended = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsAttended == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentEducationBinding((NestedScrollView) rootView, content, etAwards, etClasses,
          etDegree, etGPA, etMajor, etNotes, etSchool, layoutFields, tilGPA, tilSchool,
          tvYearsAttended);
    }
    // getResourceName returns the full "package:type/name" form, for example
    // "com.telvebex.mobile:id/etSchool".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

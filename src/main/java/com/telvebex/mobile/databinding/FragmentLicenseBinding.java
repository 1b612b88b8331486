/*
 * Binds the fragment_license layout: a NestedScrollView root holding two edit texts, two spinners,
 * four text views and a LinearLayoutCompat. inflate builds the tree and passes the root to bind.
 * bind resolves the nine children by ID in a fixed order and throws naming the first ID it cannot
 * find. The root is exposed twice, as rootView through getRoot and as the public content field.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView codeError;

  /**
   * Same object as rootView; bind takes it by casting the root, since findChildViewById never
   * matches the root itself.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AppCompatEditText etLicenseNum;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final LinearLayoutCompat layoutFields;

  @NonNull
  public final Spinner spinnerCode;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvIssued;

  private FragmentLicenseBinding(@NonNull NestedScrollView rootView, @NonNull TextView codeError,
      @NonNull NestedScrollView content, @NonNull AppCompatEditText etLicenseNum,
      @NonNull AppCompatEditText etNotes, @NonNull LinearLayoutCompat layoutFields,
      @NonNull Spinner spinnerCode, @NonNull Spinner spinnerState, @NonNull TextView tvExamDate,
      @NonNull TextView tvExpires, @NonNull TextView tvIssued) {
    this.rootView = rootView;
    this.codeError = codeError;
    this.content = content;
    this.etLicenseNum = etLicenseNum;
    this.etNotes = etNotes;
    this.layoutFields = layoutFields;
    this.spinnerCode = spinnerCode;
    this.spinnerState = spinnerState;
    this.tvExamDate = tvExamDate;
    this.tvExpires = tvExpires;
    this.tvIssued = tvIssued;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is a separate addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so the ID left in it after a break names the failed view. If
    // etNotes and tvIssued were both missing, etNotes would be reported, because it is looked up
    // earlier.
    missingId: {
      id = R.id.codeError;
      TextView codeError = ViewBindings.findChildViewById(rootView, id);
      if (codeError == null) {
        break missingId;
      }

      // The cast falls between the codeError and etLicenseNum lookups. A root of the wrong type
      // therefore throws ClassCastException only if codeError was found; otherwise the
      // missing-view error for codeError comes first.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etLicenseNum;
      AppCompatEditText etLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNum == null) {
        break missingId;
      }

      id = R.id.etNotes;
      AppCompatEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // The field container is looked up by its own ID like any other child; its place in the
      // hierarchy does not affect the order of checks.
      id = R.id.layoutFields;
      LinearLayoutCompat layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.spinnerCode;
      Spinner spinnerCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCode == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tvExamDate;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvIssued;
      TextView tvIssued = ViewBindings.findChildViewById(rootView, id);
      if (tvIssued == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // content.
      return new FragmentLicenseBinding((NestedScrollView) rootView, codeError, content,
          etLicenseNum, etNotes, layoutFields, spinnerCode, spinnerState, tvExamDate, tvExpires,
          tvIssued);
    }
    // Only reached by a break, with id naming the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

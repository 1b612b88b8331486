/*
 * Binds the children of fragment_certification to final fields: a checkbox, several EditTexts, two
 * PrefixEditTexts, two TextInputLayouts, a spinner and text views. bind checks fourteen ids in
 * turn and throws naming the first missing one. The content field is the NestedScrollView root
 * itself rather than a looked-up child, so content and getRoot return the same object. Both
 * inflate overloads end in bind and the constructor is private, so every instance has all fifteen
 * public references non-null.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.PrefixEditText;

public final class FragmentCertificationBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed as content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox chbReimbursed;

  @NonNull
  public final TextView codeError;

  /**
   * Set from the root view rather than by id lookup, so it is never the cause of the missing-view
   * error.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etCertNum;

  @NonNull
  public final PrefixEditText etCompanyPaid;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final PrefixEditText etEmployeePaid;

  @NonNull
  public final EditText etEmpty;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayoutCompat layoutFields;

  @NonNull
  public final Spinner spinnerCode;

  @NonNull
  public final TextInputLayout tilCompanyPaid;

  @NonNull
  public final TextInputLayout tilEmployeePaid;

  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvExpires;

  /**
   * Private; bind passes the same object for both rootView and content.
   */
  private FragmentCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox chbReimbursed, @NonNull TextView codeError,
      @NonNull NestedScrollView content, @NonNull EditText etCertNum,
      @NonNull PrefixEditText etCompanyPaid, @NonNull EditText etDescription,
      @NonNull PrefixEditText etEmployeePaid, @NonNull EditText etEmpty,
      @NonNull EditText etNotes, @NonNull LinearLayoutCompat layoutFields,
      @NonNull Spinner spinnerCode, @NonNull TextInputLayout tilCompanyPaid,
      @NonNull TextInputLayout tilEmployeePaid, @NonNull TextView tvEffective,
      @NonNull TextView tvExpires) {
    this.rootView = rootView;
    this.chbReimbursed = chbReimbursed;
    this.codeError = codeError;
    this.content = content;
    this.etCertNum = etCertNum;
    this.etCompanyPaid = etCompanyPaid;
    this.etDescription = etDescription;
    this.etEmployeePaid = etEmployeePaid;
    this.etEmpty = etEmpty;
    this.etNotes = etNotes;
    this.layoutFields = layoutFields;
    this.spinnerCode = spinnerCode;
    this.tilCompanyPaid = tilCompanyPaid;
    this.tilEmployeePaid = tilEmployeePaid;
    this.tvEffective = tvEffective;
    this.tvExpires = tvExpires;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the view that failed, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.chbReimbursed;
      CheckBox chbReimbursed = ViewBindings.findChildViewById(rootView, id);
      if (chbReimbursed == null) {
        break missingId;
      }

      id = R.id.codeError;
      TextView codeError = ViewBindings.findChildViewById(rootView, id);
      if (codeError == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root is assigned by
      // cast rather than looked up. If the layout root is not a NestedScrollView, this throws
      // ClassCastException before any later lookup runs.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etCertNum;
      EditText etCertNum = ViewBindings.findChildViewById(rootView, id);
      if (etCertNum == null) {
        break missingId;
      }

      id = R.id.etCompanyPaid;
      // PrefixEditText is the expected class; a plain EditText under this id would fail the
      // implicit cast with ClassCastException instead of a missing-view error.
      PrefixEditText etCompanyPaid = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPaid == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmployeePaid;
      PrefixEditText etEmployeePaid = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeePaid == null) {
        break missingId;
      }

      id = R.id.etEmpty;
      EditText etEmpty = ViewBindings.findChildViewById(rootView, id);
      if (etEmpty == null) {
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
      Spinner spinnerCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCode == null) {
        break missingId;
      }

      id = R.id.tilCompanyPaid;
      TextInputLayout tilCompanyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyPaid == null) {
        break missingId;
      }

      id = R.id.tilEmployeePaid;
      TextInputLayout tilEmployeePaid = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeePaid == null) {
        break missingId;
      }

      id = R.id.tvEffective;
      TextView tvEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvEffective == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      // rootView is cast again for the root field; content, passed alongside it, is the same
      // reference.
      return new FragmentCertificationBinding((NestedScrollView) rootView, chbReimbursed, codeError,
          content, etCertNum, etCompanyPaid, etDescription, etEmployeePaid, etEmpty, etNotes,
          layoutFields, spinnerCode, tilCompanyPaid, tilEmployeePaid, tvEffective, tvExpires);
    }
    // Reached only through a break. For example, if every view through etNotes exists but
    // layoutFields does not, the reported name ends in id/layoutFields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

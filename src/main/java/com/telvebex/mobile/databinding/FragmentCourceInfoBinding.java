/*
 * Binds the course-info form layout to typed references for its check box, plain and prefixed text
 * fields, four TextInputLayout views and a field container. inflate builds the tree from
 * R.layout.fragment_cource_info and hands it to bind. bind looks up each view by id in
 * alphabetical field order and passes them all to the private constructor. The first view not
 * found ends bind with a NullPointerException naming its id; otherwise every public field is
 * non-null.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.PrefixEditText;

public final class FragmentCourceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox chbReimbursed;

  /**
   * This is the same object as rootView; bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etCertificate;

  /**
   * Declared with the app's custom PrefixEditText type, so the layout must use that class under
   * this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PrefixEditText etCompanyPaid;

  @NonNull
  public final PrefixEditText etEmployeePaid;

  @NonNull
  public final TextInputEditText etHours;

  @NonNull
  public final EditText etInstructor;

  @NonNull
  public final TextInputEditText etScore;

  @NonNull
  public final LinearLayout layoutFields;

  /**
   * The TextInputLayout fields are looked up by their own ids, apart from the text inputs, so code
   * working on a layout and code reading its text use two different fields.
   */
  @NonNull
  public final TextInputLayout tilCompanyPaid;

  @NonNull
  public final TextInputLayout tilEmployeePaid;

  @NonNull
  public final TextInputLayout tilHours;

  @NonNull
  public final TextInputLayout tilScore;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type,
   * such as the two PrefixEditText and four TextInputLayout ones, so a swap would compile and bind
   * the wrong view.
   */
  private FragmentCourceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox chbReimbursed, @NonNull NestedScrollView content,
      @NonNull EditText etCertificate, @NonNull PrefixEditText etCompanyPaid,
      @NonNull PrefixEditText etEmployeePaid, @NonNull TextInputEditText etHours,
      @NonNull EditText etInstructor, @NonNull TextInputEditText etScore,
      @NonNull LinearLayout layoutFields, @NonNull TextInputLayout tilCompanyPaid,
      @NonNull TextInputLayout tilEmployeePaid, @NonNull TextInputLayout tilHours,
      @NonNull TextInputLayout tilScore) {
    this.rootView = rootView;
    this.chbReimbursed = chbReimbursed;
    this.content = content;
    this.etCertificate = etCertificate;
    this.etCompanyPaid = etCompanyPaid;
    this.etEmployeePaid = etEmployeePaid;
    this.etHours = etHours;
    this.etInstructor = etInstructor;
    this.etScore = etScore;
    this.layoutFields = layoutFields;
    this.tilCompanyPaid = tilCompanyPaid;
    this.tilEmployeePaid = tilEmployeePaid;
    this.tilHours = tilHours;
    this.tilScore = tilScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward keeps the return value the layout root, which
    // bind expects; with true the inflater would return parent.
    View root = inflater.inflate(R.layout.fragment_cource_info, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourceInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Example: if chbReimbursed is found but etCertificate is not, id is R.id.etCertificate at the
    // break. The cast for content between those two lookups never touches id.
    missingId: {
      id = R.id.chbReimbursed;
      CheckBox chbReimbursed = ViewBindings.findChildViewById(rootView, id);
      if (chbReimbursed == null) {
        break missingId;
      }

      // There is no lookup here, because content is the root itself. This cast runs after
      // chbReimbursed is checked, so a wrong root class surfaces as ClassCastException, not as a
      // missing-view error.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etCertificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.etCompanyPaid;
      PrefixEditText etCompanyPaid = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPaid == null) {
        break missingId;
      }

      id = R.id.etEmployeePaid;
      PrefixEditText etEmployeePaid = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeePaid == null) {
        break missingId;
      }

      id = R.id.etHours;
      TextInputEditText etHours = ViewBindings.findChildViewById(rootView, id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.etInstructor;
      EditText etInstructor = ViewBindings.findChildViewById(rootView, id);
      if (etInstructor == null) {
        break missingId;
      }

      id = R.id.etScore;
      TextInputEditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      // layoutFields is looked up as its own view even though the inputs above are found directly
      // from the root, so callers can reach the container and each field separately.
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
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

      id = R.id.tilHours;
      TextInputLayout tilHours = ViewBindings.findChildViewById(rootView, id);
      if (tilHours == null) {
        break missingId;
      }

      // This is the last of twelve lookups; passing it means every field is set.
      id = R.id.tilScore;
      TextInputLayout tilScore = ViewBindings.findChildViewById(rootView, id);
      if (tilScore == null) {
        break missingId;
      }

      // rootView is cast again here, and this cast cannot fail, because the same cast already
      // succeeded for content.
      return new FragmentCourceInfoBinding((NestedScrollView) rootView, chbReimbursed, content,
          etCertificate, etCompanyPaid, etEmployeePaid, etHours, etInstructor, etScore, layoutFields,
          tilCompanyPaid, tilEmployeePaid, tilHours, tilScore);
    }
    // The message carries the full resource name of the first missing view, for example
    // "com.telvebex.mobile:id/tilScore".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

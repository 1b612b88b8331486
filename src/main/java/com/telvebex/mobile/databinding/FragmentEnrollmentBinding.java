/*
 * Wraps the fragment_enrollment view tree in a holder with twenty view fields, a LinearLayout root
 * and no other state. inflate() with one argument delegates to the three-argument form, which
 * inflates detached, optionally adds the root to the parent, and passes it to bind(). bind()
 * resolves every id beneath the root in alphabetical order of field name and only then calls the
 * private constructor, so a returned binding has every field set. Views are never looked up again
 * afterwards, and the fields are final.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.fragment_enrollment, the consent to electronic tax statements: the status, one
 * label and content pair per section of the notice, and the enrol and view-forms buttons.
 */
public final class FragmentEnrollmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind() casts the root to that class; a layout whose root is
   * another ViewGroup fails with a ClassCastException, but only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hosts Compose content next to the classic views; the binding hands it out but sets no content
   * on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Looked up second, right after composeView, since ids are checked alphabetically.
   */
  @NonNull
  public final Button enrollButton;

  /**
   * Pairs with taxformPaperStatementContentTv, the one label and content pair whose field names
   * start differently; search by the full name when renaming either id.
   */
  @NonNull
  public final TextView paperStatementLabelTv;

  @NonNull
  public final TextView taxformEffectiveDateContentTv;

  @NonNull
  public final TextView taxformEffectiveDateLabelTv;

  @NonNull
  public final TextView taxformHardwareAndSoftwareContentTv;

  @NonNull
  public final TextView taxformHardwareAndSoftwareLabelTv;

  /**
   * The only one of the eight content views with no matching label field.
   */
  @NonNull
  public final TextView taxformInstructionContentTv;

  @NonNull
  public final TextView taxformNoteContentTv;

  @NonNull
  public final TextView taxformNoteLabelTv;

  @NonNull
  public final TextView taxformPaperStatementContentTv;

  @NonNull
  public final TextView taxformPapercopyInstructionsContentTv;

  @NonNull
  public final TextView taxformPapercopyInstructionsLabelTv;

  @NonNull
  public final TextView taxformTerminationContentTv;

  @NonNull
  public final TextView taxformTerminationLabelTv;

  @NonNull
  public final TextView taxformUpdatingInformationContentTv;

  @NonNull
  public final TextView taxformUpdatingInformationLabelTv;

  @NonNull
  public final TextView textStatus;

  /**
   * Declared as the androidx.appcompat Toolbar, so the layout must use that class under this id; a
   * framework Toolbar there would fail the typed assignment in bind() with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up last; if it alone is missing, every other lookup has already run before the
   * exception names it.
   */
  @NonNull
  public final Button viewTaxFormsButton;

  /**
   * Takes the root plus twenty views in the alphabetical order bind() uses; most are TextViews, so
   * swapping two of them still compiles and silently binds the wrong view to a field.
   */
  private FragmentEnrollmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Button enrollButton,
      @NonNull TextView paperStatementLabelTv, @NonNull TextView taxformEffectiveDateContentTv,
      @NonNull TextView taxformEffectiveDateLabelTv,
      @NonNull TextView taxformHardwareAndSoftwareContentTv,
      @NonNull TextView taxformHardwareAndSoftwareLabelTv,
      @NonNull TextView taxformInstructionContentTv, @NonNull TextView taxformNoteContentTv,
      @NonNull TextView taxformNoteLabelTv, @NonNull TextView taxformPaperStatementContentTv,
      @NonNull TextView taxformPapercopyInstructionsContentTv,
      @NonNull TextView taxformPapercopyInstructionsLabelTv,
      @NonNull TextView taxformTerminationContentTv, @NonNull TextView taxformTerminationLabelTv,
      @NonNull TextView taxformUpdatingInformationContentTv,
      @NonNull TextView taxformUpdatingInformationLabelTv, @NonNull TextView textStatus,
      @NonNull Toolbar toolbar, @NonNull Button viewTaxFormsButton) {
    // Each parameter is copied straight to its like-named field with no checks; non-null holds
    // only because bind() is the sole caller.
    this.rootView = rootView;
    this.composeView = composeView;
    this.enrollButton = enrollButton;
    this.paperStatementLabelTv = paperStatementLabelTv;
    this.taxformEffectiveDateContentTv = taxformEffectiveDateContentTv;
    this.taxformEffectiveDateLabelTv = taxformEffectiveDateLabelTv;
    this.taxformHardwareAndSoftwareContentTv = taxformHardwareAndSoftwareContentTv;
    this.taxformHardwareAndSoftwareLabelTv = taxformHardwareAndSoftwareLabelTv;
    this.taxformInstructionContentTv = taxformInstructionContentTv;
    this.taxformNoteContentTv = taxformNoteContentTv;
    this.taxformNoteLabelTv = taxformNoteLabelTv;
    this.taxformPaperStatementContentTv = taxformPaperStatementContentTv;
    this.taxformPapercopyInstructionsContentTv = taxformPapercopyInstructionsContentTv;
    this.taxformPapercopyInstructionsLabelTv = taxformPapercopyInstructionsLabelTv;
    this.taxformTerminationContentTv = taxformTerminationContentTv;
    this.taxformTerminationLabelTv = taxformTerminationLabelTv;
    this.taxformUpdatingInformationContentTv = taxformUpdatingInformationContentTv;
    this.taxformUpdatingInformationLabelTv = taxformUpdatingInformationLabelTv;
    this.textStatus = textStatus;
    this.toolbar = toolbar;
    this.viewTaxFormsButton = viewTaxFormsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() re-checks every id even when inflation just produced the tree, so a mismatch between
    // this class and the layout file shows at first inflation.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_enrollment. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static FragmentEnrollmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each break leaves this block and skips the constructor, so no partial binding is ever built.
    missingId: {
      // If both composeView and toolbar are absent, the break happens here and the message names
      // composeView; toolbar is never searched.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      // The generic lookup's result is assigned to a typed local, so a view of the wrong class
      // under this id fails with a ClassCastException rather than the missing-view exception.
      Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.paperStatementLabelTv;
      TextView paperStatementLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (paperStatementLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformEffectiveDateContentTv;
      TextView taxformEffectiveDateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformEffectiveDateContentTv == null) {
        break missingId;
      }

      id = R.id.taxformEffectiveDateLabelTv;
      TextView taxformEffectiveDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformEffectiveDateLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformHardwareAndSoftwareContentTv;
      TextView taxformHardwareAndSoftwareContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformHardwareAndSoftwareContentTv == null) {
        break missingId;
      }

      id = R.id.taxformHardwareAndSoftwareLabelTv;
      TextView taxformHardwareAndSoftwareLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformHardwareAndSoftwareLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformInstructionContentTv;
      TextView taxformInstructionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformInstructionContentTv == null) {
        break missingId;
      }

      id = R.id.taxformNoteContentTv;
      TextView taxformNoteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformNoteContentTv == null) {
        break missingId;
      }

      id = R.id.taxformNoteLabelTv;
      TextView taxformNoteLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformNoteLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformPaperStatementContentTv;
      TextView taxformPaperStatementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformPaperStatementContentTv == null) {
        break missingId;
      }

      id = R.id.taxformPapercopyInstructionsContentTv;
      TextView taxformPapercopyInstructionsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformPapercopyInstructionsContentTv == null) {
        break missingId;
      }

      id = R.id.taxformPapercopyInstructionsLabelTv;
      TextView taxformPapercopyInstructionsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformPapercopyInstructionsLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformTerminationContentTv;
      TextView taxformTerminationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformTerminationContentTv == null) {
        break missingId;
      }

      id = R.id.taxformTerminationLabelTv;
      TextView taxformTerminationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformTerminationLabelTv == null) {
        break missingId;
      }

      id = R.id.taxformUpdatingInformationContentTv;
      TextView taxformUpdatingInformationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformUpdatingInformationContentTv == null) {
        break missingId;
      }

      id = R.id.taxformUpdatingInformationLabelTv;
      TextView taxformUpdatingInformationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxformUpdatingInformationLabelTv == null) {
        break missingId;
      }

      // Checked after the taxform ids and before toolbar; the order follows field names only.
      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup; only once it passes is the binding built.
      id = R.id.viewTaxFormsButton;
      Button viewTaxFormsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxFormsButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast is evaluated
      // here, after every view has been found.
      return new FragmentEnrollmentBinding((LinearLayout) rootView, composeView, enrollButton,
          paperStatementLabelTv, taxformEffectiveDateContentTv, taxformEffectiveDateLabelTv,
          taxformHardwareAndSoftwareContentTv, taxformHardwareAndSoftwareLabelTv,
          taxformInstructionContentTv, taxformNoteContentTv, taxformNoteLabelTv,
          taxformPaperStatementContentTv, taxformPapercopyInstructionsContentTv,
          taxformPapercopyInstructionsLabelTv, taxformTerminationContentTv,
          taxformTerminationLabelTv, taxformUpdatingInformationContentTv,
          taxformUpdatingInformationLabelTv, textStatus, toolbar, viewTaxFormsButton);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name, for example ending in id/textStatus when textStatus is the
    // first absent view; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

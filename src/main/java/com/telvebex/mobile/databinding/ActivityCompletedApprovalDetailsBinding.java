/*
 * Collects typed references for the activity_completed_approval_details layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand its root to bind. bind looks up
 * eight required children by id in field order, including two plain View dividers and a
 * LinearLayout container, then builds the binding through the private constructor. If any id is
 * absent, bind throws with that id's resource name and returns no binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityCompletedApprovalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDocument;

  /**
   * Bound as a plain View, so the XML can use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView fieldsRecyclerView;

  /**
   * Typed as AppCompatTextView, so the view with id textNotes must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textNotes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameAndValue;

  /**
   * Its XML id is values_container, while the field uses the camel-case form, so search the layout
   * for the underscore name.
   */
  @NonNull
  public final LinearLayout valuesContainer;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private ActivityCompletedApprovalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDocument, @NonNull View divider1, @NonNull View divider2,
      @NonNull RecyclerView fieldsRecyclerView, @NonNull AppCompatTextView textNotes,
      @NonNull Toolbar toolbar, @NonNull TextView tvNameAndValue,
      @NonNull LinearLayout valuesContainer) {
    this.rootView = rootView;
    this.buttonDocument = buttonDocument;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldsRecyclerView = fieldsRecyclerView;
    this.textNotes = textNotes;
    this.toolbar = toolbar;
    this.tvNameAndValue = tvNameAndValue;
    this.valuesContainer = valuesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root with addView when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_completed_approval_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedApprovalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from buttonDocument to valuesContainer, so if several views are absent, the
    // earliest in that order is named.
    missingId: {
      id = R.id.buttonDocument;
      Button buttonDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocument == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fieldsRecyclerView;
      RecyclerView fieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textNotes;
      AppCompatTextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameAndValue;
      TextView tvNameAndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndValue == null) {
        break missingId;
      }

      // This lookup uses R.id.values_container, so renaming the XML id breaks the build here
      // rather than at run time.
      id = R.id.values_container;
      LinearLayout valuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (valuesContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivityCompletedApprovalDetailsBinding((LinearLayout) rootView, buttonDocument,
          divider1, divider2, fieldsRecyclerView, textNotes, toolbar, tvNameAndValue,
          valuesContainer);
    }
    // Converts the int id into a name such as com.telvebex.mobile:id/divider2 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

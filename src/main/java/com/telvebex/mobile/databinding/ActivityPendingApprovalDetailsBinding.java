/*
 * Binds activity_pending_approval_details, a LinearLayout with a toolbar, a steps section with its
 * divider container, two dividers, a recycler view of fields and a name-and-value text. It also
 * holds a values container and a button row with approve, decline and document buttons. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the twelve ids in
 * a fixed order and constructs the binding only when all are present, otherwise throwing with the
 * first missing id's name.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityPendingApprovalDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton buttonApprove;

  public final AppCompatButton buttonDecline;

  /**
   * Typed as Button, while approve and decline are AppCompatButton; AppCompatButton extends
   * Button, so either class satisfies this field.
   */
  public final Button buttonDocument;

  public final LinearLayout buttonLayout;

  /**
   * The dividers are typed as plain View, so the lookup accepts any view class for these ids.
   */
  public final View divider1;

  public final View divider2;

  public final RecyclerView fieldsRecyclerView;

  public final LinearLayout layoutSteps;

  public final LinearLayout layoutStepsAndDivider;

  public final Toolbar toolbar;

  public final TextView tvNameAndValue;

  /**
   * The field is camel-cased from the layout id values_container.
   */
  public final LinearLayout valuesContainer;

  private ActivityPendingApprovalDetailsBinding(LinearLayout rootView, AppCompatButton buttonApprove,
      AppCompatButton buttonDecline, Button buttonDocument, LinearLayout buttonLayout, View divider1,
      View divider2, RecyclerView fieldsRecyclerView, LinearLayout layoutSteps,
      LinearLayout layoutStepsAndDivider, Toolbar toolbar, TextView tvNameAndValue,
      LinearLayout valuesContainer) {
    this.rootView = rootView;
    this.buttonApprove = buttonApprove;
    this.buttonDecline = buttonDecline;
    this.buttonDocument = buttonDocument;
    this.buttonLayout = buttonLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldsRecyclerView = fieldsRecyclerView;
    this.layoutSteps = layoutSteps;
    this.layoutStepsAndDivider = layoutStepsAndDivider;
    this.toolbar = toolbar;
    this.tvNameAndValue = tvNameAndValue;
    this.valuesContainer = valuesContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPendingApprovalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPendingApprovalDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_pending_approval_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPendingApprovalDetailsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first absent
    // view, and views after it are not searched. Example: if both dividers exist but
    // fieldsRecyclerView does not, the block exits with id equal to R.id.fieldsRecyclerView.
    missingId: {
      id = R.id.buttonApprove;
      AppCompatButton buttonApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonApprove == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      AppCompatButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.buttonDocument;
      Button buttonDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocument == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The assignment target is View, so unlike typed fields this lookup cannot fail on the
      // view's class, only on its absence.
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

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layoutStepsAndDivider;
      LinearLayout layoutStepsAndDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepsAndDivider == null) {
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

      // The lookup uses R.id.values_container while the field uses the camel-case name.
      id = R.id.values_container;
      LinearLayout valuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (valuesContainer == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityPendingApprovalDetailsBinding((LinearLayout) rootView, buttonApprove,
          buttonDecline, buttonDocument, buttonLayout, divider1, divider2, fieldsRecyclerView,
          layoutSteps, layoutStepsAndDivider, toolbar, tvNameAndValue, valuesContainer);
    }
    // getResourceName yields a "package:id/entry" name, such as one ending in
    // id/fieldsRecyclerView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_multiline_text layout whose ConstraintLayout root holds a TextView label and an
 * EditText. Both inflate overloads inflate detached, attach on request, and delegate to bind. bind
 * resolves both children before calling the private constructor, so callers never see a null
 * field, and it throws naming the first ID it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemMultilineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelEdit;

  /**
   * Typed as EditText, so the view carrying this ID must be editable; a plain TextView there fails
   * bind with ClassCastException.
   */
  @NonNull
  public final EditText multilineText;

  /**
   * Private; bind is the only way to get an instance, after both lookups succeeded.
   */
  private ItemMultilineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelEdit, @NonNull EditText multilineText) {
    this.rootView = rootView;
    this.labelEdit = labelEdit;
    this.multilineText = multilineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root itself; the parent, if any, only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.item_multiline_text, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultilineTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.labelEdit;
      TextView labelEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelEdit == null) {
        break missingId;
      }

      id = R.id.multilineText;
      // The generic result is cast to EditText on assignment, so a wrong view type fails here
      // rather than at the null check.
      EditText multilineText = ViewBindings.findChildViewById(rootView, id);
      if (multilineText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMultilineTextBinding((ConstraintLayout) rootView, labelEdit, multilineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

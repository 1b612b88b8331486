/*
 * Binds R.layout.fragment_skill to typed fields. inflate builds the tree and passes its root to
 * bind. bind finds an error label, three EditTexts, a LinearLayout, a Spinner and a date label by
 * ID and wraps them with the NestedScrollView root. The content field is the root itself rather
 * than a child, so it needs no lookup. Any missing ID makes bind throw a NullPointerException that
 * names it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView codeError;

  /**
   * Same object as rootView; bind fills it by casting the root, so no lookup can fail for it.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etProficiency;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final Spinner spinnerCode;

  @NonNull
  public final TextView tvDate;

  private FragmentSkillBinding(@NonNull NestedScrollView rootView, @NonNull TextView codeError,
      @NonNull NestedScrollView content, @NonNull EditText etDescription,
      @NonNull EditText etNotes, @NonNull EditText etProficiency,
      @NonNull LinearLayout layoutFields, @NonNull Spinner spinnerCode,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.codeError = codeError;
    this.content = content;
    this.etDescription = etDescription;
    this.etNotes = etNotes;
    this.etProficiency = etProficiency;
    this.layoutFields = layoutFields;
    this.spinnerCode = spinnerCode;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so that the layout's root, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding the failed ID. For example, if
    // etNotes is missing, codeError and etDescription are already found and id equals R.id.etNotes
    // at the break. The message then names etNotes, and the later lookups never run.
    missingId: {
      id = R.id.codeError;
      TextView codeError = ViewBindings.findChildViewById(rootView, id);
      if (codeError == null) {
        break missingId;
      }

      // Cast, not looked up, because ViewBindings.findChildViewById searches only below the root.
      // A root that is not a NestedScrollView throws ClassCastException here, after codeError has
      // been found.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etProficiency;
      EditText etProficiency = ViewBindings.findChildViewById(rootView, id);
      if (etProficiency == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.spinnerCode;
      Spinner spinnerCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCode == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casts the root again for the private rootView, so rootView and content end up as the same
      // instance.
      return new FragmentSkillBinding((NestedScrollView) rootView, codeError, content, etDescription,
          etNotes, etProficiency, layoutFields, spinnerCode, tvDate);
    }
    // Turns the last attempted ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

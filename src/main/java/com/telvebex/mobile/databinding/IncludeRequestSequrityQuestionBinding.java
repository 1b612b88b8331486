package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.include_request_sequrity_question, one security question: its title, the question
 * picker and the answer field.
 */
public final class IncludeRequestSequrityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final AppCompatSpinner spinnerQuestion;

  @NonNull
  public final TextView tvName;

  private IncludeRequestSequrityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer, @NonNull AppCompatSpinner spinnerQuestion,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.spinnerQuestion = spinnerQuestion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.include_request_sequrity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of include_request_sequrity_question. Views are checked in the order
   * below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static IncludeRequestSequrityQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.spinnerQuestion;
      AppCompatSpinner spinnerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new IncludeRequestSequrityQuestionBinding((LinearLayout) rootView, etAnswer,
          spinnerQuestion, tvName);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

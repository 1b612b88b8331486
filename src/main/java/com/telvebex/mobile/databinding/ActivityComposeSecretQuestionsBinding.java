/*
 * Binds the activity_compose_secret_questions layout, whose root is a NestedScrollView, to a save
 * button and three included question blocks. bind finds the button and then each include by its
 * own id, wrapping each include view in a separate IncludeRequestSequrityQuestionBinding. The
 * three blocks therefore share one layout type but have independent binding objects. The first
 * absent id aborts binding with an exception that names it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityComposeSecretQuestionsBinding implements ViewBinding {
  /**
   * NestedScrollView root returned by getRoot. bind casts its argument to this type, so another
   * root class throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  /**
   * One of three bindings of the same include type. They differ only by the id their view was
   * found under, include_question_1, include_question_2 and include_question_3.
   */
  @NonNull
  public final IncludeRequestSequrityQuestionBinding includeQuestion1;

  @NonNull
  public final IncludeRequestSequrityQuestionBinding includeQuestion2;

  @NonNull
  public final IncludeRequestSequrityQuestionBinding includeQuestion3;

  /**
   * Private and called only from bind, after the button and all three include views were found.
   */
  private ActivityComposeSecretQuestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSave, @NonNull IncludeRequestSequrityQuestionBinding includeQuestion1,
      @NonNull IncludeRequestSequrityQuestionBinding includeQuestion2,
      @NonNull IncludeRequestSequrityQuestionBinding includeQuestion3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includeQuestion1 = includeQuestion1;
    this.includeQuestion2 = includeQuestion2;
    this.includeQuestion3 = includeQuestion3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeSecretQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeSecretQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView adds the root
    // afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_compose_secret_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeSecretQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btn_save, then include_question_1 through include_question_3, so with several ids
    // missing only the earliest is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.include_question_1;
      View includeQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion1 == null) {
        break missingId;
      }
      // Wrapped immediately after it is found, so this nested binding exists before the second
      // include is looked up.
      IncludeRequestSequrityQuestionBinding binding_includeQuestion1 = IncludeRequestSequrityQuestionBinding.bind(includeQuestion1);

      id = R.id.include_question_2;
      View includeQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion2 == null) {
        break missingId;
      }
      IncludeRequestSequrityQuestionBinding binding_includeQuestion2 = IncludeRequestSequrityQuestionBinding.bind(includeQuestion2);

      id = R.id.include_question_3;
      View includeQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion3 == null) {
        break missingId;
      }
      IncludeRequestSequrityQuestionBinding binding_includeQuestion3 = IncludeRequestSequrityQuestionBinding.bind(includeQuestion3);

      // The cast requires a NestedScrollView root, and the three nested bindings are passed in the
      // order of their ids.
      return new ActivityComposeSecretQuestionsBinding((NestedScrollView) rootView, btnSave,
          binding_includeQuestion1, binding_includeQuestion2, binding_includeQuestion3);
    }
    // id still holds the id of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_new_approvals layout, rooted at a LinearLayout, to typed fields. inflate
 * creates the view tree and hands it to bind. bind finds each required child by id and wraps the
 * two included sections in their own binding classes. It throws NullPointerException naming the
 * first view it cannot find. The returned object gives direct access to the radio group, its two
 * buttons, the empty and error views and the two nested bindings, all non-null and final.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;
import com.telvebex.mobile.ui.custom_views.ErrorView;

public final class FragmentNewApprovalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton completedRb;

  /**
   * A nested binding over an included section; views inside that section are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ContentApprovalsCompletedBinding contentCompleted;

  @NonNull
  public final ContentApprovalsPendingBinding contentPending;

  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RadioButton pendingRb;

  @NonNull
  public final RadioGroup segmentedControl;

  /**
   * Private, so the only way to get an instance is bind, which checks every view before calling
   * here.
   */
  private FragmentNewApprovalsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton completedRb, @NonNull ContentApprovalsCompletedBinding contentCompleted,
      @NonNull ContentApprovalsPendingBinding contentPending,
      @NonNull EmptyContentView emptyContent, @NonNull ErrorView errorView,
      @NonNull RadioButton pendingRb, @NonNull RadioGroup segmentedControl) {
    this.rootView = rootView;
    this.completedRb = completedRb;
    this.contentCompleted = contentCompleted;
    this.contentPending = contentPending;
    this.emptyContent = emptyContent;
    this.errorView = errorView;
    this.pendingRb = pendingRb;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the LinearLayout root itself is what bind receives. A
    // non-null parent only shapes layout params. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewApprovalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id naming that view, so the
    // constructor is skipped and the code after the block reports it.
    missingId: {
      id = R.id.completedRb;
      RadioButton completedRb = ViewBindings.findChildViewById(rootView, id);
      if (completedRb == null) {
        break missingId;
      }

      id = R.id.contentCompleted;
      // Looked up as a plain View because it is the root of an included layout. It is passed to
      // the nested binding's bind only after the null check.
      View contentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (contentCompleted == null) {
        break missingId;
      }
      // Built immediately, so the nested binding exists before the lookups that follow are run.
      ContentApprovalsCompletedBinding binding_contentCompleted = ContentApprovalsCompletedBinding.bind(contentCompleted);

      id = R.id.contentPending;
      View contentPending = ViewBindings.findChildViewById(rootView, id);
      if (contentPending == null) {
        break missingId;
      }
      ContentApprovalsPendingBinding binding_contentPending = ContentApprovalsPendingBinding.bind(contentPending);

      id = R.id.emptyContent;
      EmptyContentView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pendingRb;
      RadioButton pendingRb = ViewBindings.findChildViewById(rootView, id);
      if (pendingRb == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      RadioGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a LinearLayout.
      return new FragmentNewApprovalsBinding((LinearLayout) rootView, completedRb,
          binding_contentCompleted, binding_contentPending, emptyContent, errorView, pendingRb,
          segmentedControl);
    }
    // getResourceName gives the readable package:type/entry name for the numeric id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

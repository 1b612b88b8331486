package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.dialog_end_date_direct_deposit. The two item containers are filled at run time
 * with the deposits to delete and to end-date; each has its header text.
 */
public final class DialogEndDateDirectDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final LinearLayout layoutItemsToDelete;

  @NonNull
  public final LinearLayout layoutItemsToEndDate;

  private DialogEndDateDirectDepositBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView header1,
      @NonNull TextView header2, @NonNull LinearLayout layoutItemsToDelete,
      @NonNull LinearLayout layoutItemsToEndDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.header1 = header1;
    this.header2 = header2;
    this.layoutItemsToDelete = layoutItemsToDelete;
    this.layoutItemsToEndDate = layoutItemsToEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndDateDirectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndDateDirectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_end_date_direct_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of dialog_end_date_direct_deposit. Views are checked in the order
   * below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static DialogEndDateDirectDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.layoutItemsToDelete;
      LinearLayout layoutItemsToDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemsToDelete == null) {
        break missingId;
      }

      id = R.id.layoutItemsToEndDate;
      LinearLayout layoutItemsToEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemsToEndDate == null) {
        break missingId;
      }

      return new DialogEndDateDirectDepositBinding((LinearLayout) rootView, btnCancel, btnOk,
          header1, header2, layoutItemsToDelete, layoutItemsToEndDate);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

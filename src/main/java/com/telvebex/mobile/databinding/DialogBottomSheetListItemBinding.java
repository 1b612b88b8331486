/*
 * Binds the dialog_bottom_sheet_list_item layout, a LinearLayout root holding one TextView title.
 * Both inflate overloads build the row and hand its root to bind. bind returns the binding when
 * dialogBottomSheetListViewTitle is found under that root and throws a NullPointerException with
 * the id's resource name otherwise.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class DialogBottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBottomSheetListViewTitle;

  private DialogBottomSheetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBottomSheetListViewTitle) {
    this.rootView = rootView;
    this.dialogBottomSheetListViewTitle = dialogBottomSheetListViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only supplies layout params unless attachToParent
    // adds the view.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogBottomSheetListViewTitle;
      TextView dialogBottomSheetListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSheetListViewTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new DialogBottomSheetListItemBinding((LinearLayout) rootView,
          dialogBottomSheetListViewTitle);
    }
    // Only this one id can reach here, so the message always names dialogBottomSheetListViewTitle
    // in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_sheet layout: a LinearLayout root with a ListView plus message and title
 * TextViews, all exposed as final fields. bind checks the three ids in the order list, message,
 * title, and the first one not found ends the checks with a NullPointerException naming it. Both
 * inflate overloads inflate the layout detached and end in bind, attaching to parent only on
 * request.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogBottomSheetListView;

  @NonNull
  public final TextView dialogBottomSheetMessage;

  @NonNull
  public final TextView dialogBottomSheetTitle;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogBottomSheetListView, @NonNull TextView dialogBottomSheetMessage,
      @NonNull TextView dialogBottomSheetTitle) {
    this.rootView = rootView;
    this.dialogBottomSheetListView = dialogBottomSheetListView;
    this.dialogBottomSheetMessage = dialogBottomSheetMessage;
    this.dialogBottomSheetTitle = dialogBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, leaving the view for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialogBottomSheetListView;
      ListView dialogBottomSheetListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSheetListView == null) {
        break missingId;
      }

      // Checked only once the ListView is found; if the message view is missing, the title is
      // never looked up.
      id = R.id.dialogBottomSheetMessage;
      TextView dialogBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.dialogBottomSheetTitle;
      TextView dialogBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSheetTitle == null) {
        break missingId;
      }

      // All three views are non-null here, matching their NonNull fields; the root must be a
      // LinearLayout for the cast.
      return new DialogBottomSheetBinding((LinearLayout) rootView, dialogBottomSheetListView,
          dialogBottomSheetMessage, dialogBottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

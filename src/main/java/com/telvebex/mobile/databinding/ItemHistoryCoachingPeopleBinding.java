package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.item_history_coaching_people, one coaching of the history: date, employee, score
 * image, status and the delete icon.
 */
public final class ItemHistoryCoachingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageScore;

  @NonNull
  public final ImageView ivBin;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEmployee;

  @NonNull
  public final TextView textStatus;

  private ItemHistoryCoachingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageScore, @NonNull ImageView ivBin, @NonNull TextView textDate,
      @NonNull TextView textEmployee, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imageScore = imageScore;
    this.ivBin = ivBin;
    this.textDate = textDate;
    this.textEmployee = textEmployee;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCoachingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCoachingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_history_coaching_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_history_coaching_people. Views are checked in the order
   * below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static ItemHistoryCoachingPeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imageScore;
      ImageView imageScore = ViewBindings.findChildViewById(rootView, id);
      if (imageScore == null) {
        break missingId;
      }

      id = R.id.ivBin;
      ImageView ivBin = ViewBindings.findChildViewById(rootView, id);
      if (ivBin == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textEmployee;
      TextView textEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textEmployee == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ItemHistoryCoachingPeopleBinding((LinearLayout) rootView, imageScore, ivBin,
          textDate, textEmployee, textStatus);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_coach layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and call bind, which looks up five required children by id in a
 * fixed order and throws for the first one that is absent. The resulting object keeps only final
 * references, so it stays tied to that one tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSendScores;

  /**
   * Typed as the app's ClearableEditText, and the lookup result is assigned to that type. A view
   * of another class under this id therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final ClearableEditText editSearch;

  @NonNull
  public final RecyclerView recyclerTeam;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCoachBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSendScores,
      @NonNull ClearableEditText editSearch, @NonNull RecyclerView recyclerTeam,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSendScores = buttonSendScores;
    this.editSearch = editSearch;
    this.recyclerTeam = recyclerTeam;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve root layout params. Attaching is done separately by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in field order, buttonSendScores first and toolbar last, so when several
    // are absent only the earliest is reported.
    missingId: {
      id = R.id.buttonSendScores;
      Button buttonSendScores = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendScores == null) {
        break missingId;
      }

      id = R.id.editSearch;
      ClearableEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recyclerTeam;
      RecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout here means the root passed to bind must be that type, even though
      // the lookups above accept any View.
      return new ActivityCoachBinding((LinearLayout) rootView, buttonSendScores, editSearch,
          recyclerTeam, textTitle, toolbar);
    }
    // Throws NullPointerException rather than returning null, which keeps the @NonNull return
    // contract. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

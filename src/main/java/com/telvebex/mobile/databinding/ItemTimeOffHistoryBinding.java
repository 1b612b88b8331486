/*
 * Binds a time-off history row built on a LinearLayout: text views for amount, date, state and
 * type, plus a type container. The inflate overloads feed the inflated root to bind. bind resolves
 * each child ID in a fixed order and either returns a complete holder or throws for the first
 * absent view. The public root field is the same object as the private rootView returned by
 * getRoot.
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

public final class ItemTimeOffHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeContainer;

  private ItemTimeOffHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvType, @NonNull LinearLayout typeContainer) {
    this.rootView = rootView;
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvType = tvType;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_off_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type fails at once, even
      // when child views are missing too.
      LinearLayout root = (LinearLayout) rootView;

      // Checks run in the order amount, date, state, type, container. For example, if only tv_date
      // and type_container are absent, the exception reports tv_date.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        id = R.id.tv_state;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, R.id.type_container);
      if (typeContainer == null) {
        id = R.id.type_container;
        break missingId;
      }

      // rootView is cast again here and passed alongside root; both arguments refer to one view,
      // exposed once as a public field and once through getRoot.
      return new ItemTimeOffHistoryBinding((LinearLayout) rootView, root, tvAmount, tvDate, tvState,
          tvType, typeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the supervisor variant of the time-off history row. It has the fields of the plain history
 * row plus a name text view, all inside a LinearLayout. Both inflate overloads funnel into bind.
 * bind confirms every required child exists, in declaration order, before it builds the holder.
 * The public root field and getRoot return the same LinearLayout.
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

public final class ItemTimeOffHistorySupervisorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeContainer;

  private ItemTimeOffHistorySupervisorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvType,
      @NonNull LinearLayout typeContainer) {
    this.rootView = rootView;
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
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
  public static ItemTimeOffHistorySupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment gives a standalone row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffHistorySupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_off_history_supervisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffHistorySupervisorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the root view itself, cast rather than looked up, so it can never be the missing
      // view.
      LinearLayout root = (LinearLayout) rootView;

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

      // tvName is checked between date and state. If both tv_name and tv_type are absent, the
      // error reports tv_name because the search stops at the first gap.
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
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

      return new ItemTimeOffHistorySupervisorBinding((LinearLayout) rootView, root, tvAmount, tvDate,
          tvName, tvState, tvType, typeContainer);
    }
    // Reached only after a break; it turns the recorded ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

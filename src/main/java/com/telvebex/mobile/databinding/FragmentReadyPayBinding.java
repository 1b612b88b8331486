/*
 * Holds typed references to the views of the fragment_ready_pay layout: the available-amount
 * block, the description, payment-history list and empty-history container, the transferred notice
 * and three buttons. Callers go through one of the inflate overloads or call bind directly on an
 * already inflated view; both paths end in bind, which looks each required id up under the root
 * and builds the instance. If any id is absent, bind throws instead of returning a partly filled
 * object, so every public field is non-null once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Instances come only from bind, because the constructor is private, and the view references are
 * final, so one object stays tied to the one view tree it was built from.
 */
public final class FragmentReadyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout availableAmountContainer;

  @NonNull
  public final Button buttonRequestMoney;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView howCalculatedTv;

  @NonNull
  public final LinearLayout noPaymentHistoryContainer;

  @NonNull
  public final LinearLayout paymentHistoryContainer;

  @NonNull
  public final RecyclerView paymentHistoryRecyclerView;

  @NonNull
  public final Button taxesAndDeductionsButton;

  @NonNull
  public final TextView textAvailableAmount;

  @NonNull
  public final TextView textAvailableAmountValue;

  @NonNull
  public final LinearLayout transferredContainer;

  @NonNull
  public final TextView transferredNotificationTv;

  @NonNull
  public final Button unenrollButton;

  /**
   * Stores the views already found by bind. It does no lookups or checks of its own, so callers
   * must not reach it except through bind.
   */
  private FragmentReadyPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availableAmountContainer, @NonNull Button buttonRequestMoney,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionTv,
      @NonNull TextView howCalculatedTv, @NonNull LinearLayout noPaymentHistoryContainer,
      @NonNull LinearLayout paymentHistoryContainer,
      @NonNull RecyclerView paymentHistoryRecyclerView, @NonNull Button taxesAndDeductionsButton,
      @NonNull TextView textAvailableAmount, @NonNull TextView textAvailableAmountValue,
      @NonNull LinearLayout transferredContainer, @NonNull TextView transferredNotificationTv,
      @NonNull Button unenrollButton) {
    this.rootView = rootView;
    this.availableAmountContainer = availableAmountContainer;
    this.buttonRequestMoney = buttonRequestMoney;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTv = descriptionTv;
    this.howCalculatedTv = howCalculatedTv;
    this.noPaymentHistoryContainer = noPaymentHistoryContainer;
    this.paymentHistoryContainer = paymentHistoryContainer;
    this.paymentHistoryRecyclerView = paymentHistoryRecyclerView;
    this.taxesAndDeductionsButton = taxesAndDeductionsButton;
    this.textAvailableAmount = textAvailableAmount;
    this.textAvailableAmountValue = textAvailableAmountValue;
    this.transferredContainer = transferredContainer;
    this.transferredNotificationTv = transferredNotificationTv;
    this.unenrollButton = unenrollButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params can be built from it. Attaching stays
    // false here and is done by the next step only when asked.
    View root = inflater.inflate(R.layout.fragment_ready_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadyPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes the id before searching, so a break leaves the id of the view that
      // failed. The order of the steps decides which id gets reported when several views are
      // missing.
      id = R.id.availableAmountContainer;
      // Searches the descendants of rootView, so the view need not be a direct child.
      LinearLayout availableAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountContainer == null) {
        break missingId;
      }

      id = R.id.buttonRequestMoney;
      Button buttonRequestMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestMoney == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.how_calculated_tv;
      TextView howCalculatedTv = ViewBindings.findChildViewById(rootView, id);
      if (howCalculatedTv == null) {
        break missingId;
      }

      id = R.id.noPaymentHistoryContainer;
      LinearLayout noPaymentHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentHistoryContainer == null) {
        break missingId;
      }

      id = R.id.paymentHistoryContainer;
      LinearLayout paymentHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryContainer == null) {
        break missingId;
      }

      id = R.id.paymentHistoryRecyclerView;
      RecyclerView paymentHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.taxesAndDeductionsButton;
      Button taxesAndDeductionsButton = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndDeductionsButton == null) {
        break missingId;
      }

      id = R.id.textAvailableAmount;
      TextView textAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmount == null) {
        break missingId;
      }

      id = R.id.textAvailableAmountValue;
      TextView textAvailableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmountValue == null) {
        break missingId;
      }

      id = R.id.transferred_container;
      LinearLayout transferredContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferredContainer == null) {
        break missingId;
      }

      id = R.id.transferred_notification_tv;
      TextView transferredNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (transferredNotificationTv == null) {
        break missingId;
      }

      id = R.id.unenroll_button;
      Button unenrollButton = ViewBindings.findChildViewById(rootView, id);
      if (unenrollButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentReadyPayBinding((LinearLayout) rootView, availableAmountContainer,
          buttonRequestMoney, descriptionContainer, descriptionTv, howCalculatedTv,
          noPaymentHistoryContainer, paymentHistoryContainer, paymentHistoryRecyclerView,
          taxesAndDeductionsButton, textAvailableAmount, textAvailableAmountValue,
          transferredContainer, transferredNotificationTv, unenrollButton);
    }
    // Turns the numeric id into its full resource name, such as package:id/unenroll_button, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

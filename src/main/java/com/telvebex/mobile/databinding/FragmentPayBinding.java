/*
 * Holds typed references to the views of the fragment_pay layout, whose root is a
 * StickyScrollView, so callers reach them without repeated findViewById calls. Both inflate
 * overloads end in bind, which looks up fifteen child views by id in a fixed order and passes them
 * to the private constructor. The instance keeps those references in final fields and offers the
 * root through getRoot. If any lookup returns null, bind throws instead of returning a partial
 * binding, so a caller either gets every view or an exception.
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

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.telvebex.mobile.R;

public final class FragmentPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private so callers reach it through getRoot, which returns
   * it already typed as StickyScrollView.
   */
  @NonNull
  private final StickyScrollView rootView;

  /**
   * Five row containers, one for each entry that also has a label and a Value TextView: annual
   * salary, auto pay type, pay frequency, rate and salary.
   */
  @NonNull
  public final LinearLayout layoutUserInfoAnnualSalary;

  @NonNull
  public final LinearLayout layoutUserInfoAutoPayType;

  @NonNull
  public final LinearLayout layoutUserInfoPayFrequency;

  @NonNull
  public final LinearLayout layoutUserInfoRate;

  @NonNull
  public final LinearLayout layoutUserInfoSalary;

  /**
   * Label and value views are paired by name: each userInfoX field has a userInfoXValue partner,
   * giving ten TextViews for the five rows.
   */
  @NonNull
  public final TextView userInfoAnnualSalary;

  @NonNull
  public final TextView userInfoAnnualSalaryValue;

  @NonNull
  public final TextView userInfoAutoPayType;

  @NonNull
  public final TextView userInfoAutoPayTypeValue;

  @NonNull
  public final TextView userInfoPayFrequency;

  @NonNull
  public final TextView userInfoPayFrequencyValue;

  @NonNull
  public final TextView userInfoRate;

  @NonNull
  public final TextView userInfoRateValue;

  @NonNull
  public final TextView userInfoSalary;

  @NonNull
  public final TextView userInfoSalaryValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null. The
   * argument order must match the call in bind exactly: ten parameters share the TextView type and
   * five share LinearLayout, so a swap would compile and bind the wrong views.
   */
  private FragmentPayBinding(@NonNull StickyScrollView rootView,
      @NonNull LinearLayout layoutUserInfoAnnualSalary,
      @NonNull LinearLayout layoutUserInfoAutoPayType,
      @NonNull LinearLayout layoutUserInfoPayFrequency, @NonNull LinearLayout layoutUserInfoRate,
      @NonNull LinearLayout layoutUserInfoSalary, @NonNull TextView userInfoAnnualSalary,
      @NonNull TextView userInfoAnnualSalaryValue, @NonNull TextView userInfoAutoPayType,
      @NonNull TextView userInfoAutoPayTypeValue, @NonNull TextView userInfoPayFrequency,
      @NonNull TextView userInfoPayFrequencyValue, @NonNull TextView userInfoRate,
      @NonNull TextView userInfoRateValue, @NonNull TextView userInfoSalary,
      @NonNull TextView userInfoSalaryValue) {
    this.rootView = rootView;
    this.layoutUserInfoAnnualSalary = layoutUserInfoAnnualSalary;
    this.layoutUserInfoAutoPayType = layoutUserInfoAutoPayType;
    this.layoutUserInfoPayFrequency = layoutUserInfoPayFrequency;
    this.layoutUserInfoRate = layoutUserInfoRate;
    this.layoutUserInfoSalary = layoutUserInfoSalary;
    this.userInfoAnnualSalary = userInfoAnnualSalary;
    this.userInfoAnnualSalaryValue = userInfoAnnualSalaryValue;
    this.userInfoAutoPayType = userInfoAutoPayType;
    this.userInfoAutoPayTypeValue = userInfoAutoPayTypeValue;
    this.userInfoPayFrequency = userInfoPayFrequency;
    this.userInfoPayFrequencyValue = userInfoPayFrequencyValue;
    this.userInfoRate = userInfoRate;
    this.userInfoRateValue = userInfoRateValue;
    this.userInfoSalary = userInfoSalary;
    this.userInfoSalaryValue = userInfoSalaryValue;
  }

  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and nothing is
   * attached; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach even when attachToParent is true, because an attaching
   * inflate returns the parent rather than the new root. Adding the view by hand keeps root
   * pointing at the layout's own top view, while parent still supplies its layout params.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in declaration order and the search stops at the first absent one, so if
   * several are missing only the earliest in this sequence is reported. rootView must be the top
   * view of a fragment_pay layout: lookups search below it, and the final cast throws
   * ClassCastException if it is not a StickyScrollView.
   */
  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a break skips the return and falls through to the exception, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.layoutUserInfoAnnualSalary;
      LinearLayout layoutUserInfoAnnualSalary = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoAnnualSalary == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoAutoPayType;
      LinearLayout layoutUserInfoAutoPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoAutoPayType == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoPayFrequency;
      LinearLayout layoutUserInfoPayFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoPayFrequency == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoRate;
      LinearLayout layoutUserInfoRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoRate == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoSalary;
      LinearLayout layoutUserInfoSalary = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoSalary == null) {
        break missingId;
      }

      id = R.id.userInfoAnnualSalary;
      TextView userInfoAnnualSalary = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAnnualSalary == null) {
        break missingId;
      }

      id = R.id.userInfoAnnualSalaryValue;
      TextView userInfoAnnualSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAnnualSalaryValue == null) {
        break missingId;
      }

      id = R.id.userInfoAutoPayType;
      TextView userInfoAutoPayType = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAutoPayType == null) {
        break missingId;
      }

      id = R.id.userInfoAutoPayTypeValue;
      TextView userInfoAutoPayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAutoPayTypeValue == null) {
        break missingId;
      }

      id = R.id.userInfoPayFrequency;
      TextView userInfoPayFrequency = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPayFrequency == null) {
        break missingId;
      }

      id = R.id.userInfoPayFrequencyValue;
      TextView userInfoPayFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPayFrequencyValue == null) {
        break missingId;
      }

      id = R.id.userInfoRate;
      TextView userInfoRate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRate == null) {
        break missingId;
      }

      id = R.id.userInfoRateValue;
      TextView userInfoRateValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRateValue == null) {
        break missingId;
      }

      id = R.id.userInfoSalary;
      TextView userInfoSalary = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSalary == null) {
        break missingId;
      }

      id = R.id.userInfoSalaryValue;
      TextView userInfoSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSalaryValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new FragmentPayBinding((StickyScrollView) rootView, layoutUserInfoAnnualSalary,
          layoutUserInfoAutoPayType, layoutUserInfoPayFrequency, layoutUserInfoRate,
          layoutUserInfoSalary, userInfoAnnualSalary, userInfoAnnualSalaryValue, userInfoAutoPayType,
          userInfoAutoPayTypeValue, userInfoPayFrequency, userInfoPayFrequencyValue, userInfoRate,
          userInfoRateValue, userInfoSalary, userInfoSalaryValue);
    }
    // getResourceName returns package, type and entry, for example
    // "com.telvebex.mobile:id/userInfoRate" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the bare integer
    // id, so the layout entry can be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

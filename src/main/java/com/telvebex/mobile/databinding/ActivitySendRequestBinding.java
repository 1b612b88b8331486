/*
 * Connects the send-request screen layout to code by holding a typed, final reference to each of
 * its required views, with the header held as a nested binding. Both inflate overloads end in
 * bind. bind looks up every view by id in a fixed order, then either builds the instance through
 * the private constructor or throws, naming the first id it could not find. The root LinearLayout
 * is reachable both through getRoot and through the public rootLayout field, which hold the same
 * object. Nothing changes after construction, so one instance stays valid for as long as its view
 * tree is in use.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.SupportVectorTextView;

public final class ActivitySendRequestBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot; bind stores this same LinearLayout in rootLayout too.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final Button buttonSendRequest;

@NonNull
public final NestedScrollView content;

@NonNull
public final Guideline guideline;

@NonNull
public final Guideline guideline2;

@NonNull
public final Guideline guideline3;

/**
 * A nested binding for the included header, not a view; its own getRoot gives the view that bind
 * found under the headerDays id.
 */
@NonNull
public final ItemHeaderDayTimeoffBinding headerDays;

@NonNull
public final RecyclerView recyclerDays;

/**
 * Not looked up by id: bind casts the root view itself into this field, so it always equals
 * getRoot().
 */
@NonNull
public final LinearLayout rootLayout;

@NonNull
public final Spinner spinner;

@NonNull
public final TextView textAmount;

@NonNull
public final TextView textFromDate;

@NonNull
public final TextView textHours;

/**
 * Typed as the app's own text view class; bind's assignment casts the found view to it, so a view
 * of another class under this id throws ClassCastException there.
 */
@NonNull
public final SupportVectorTextView textInfo;

@NonNull
public final TextView textMinutes;

@NonNull
public final EditText textNotes;

@NonNull
public final TextView textPortionOfShift;

@NonNull
public final TextView textSingleDay;

@NonNull
public final TextView textTitle;

@NonNull
public final TextView textToDate;

@NonNull
public final TextView textValueFromDate;

@NonNull
public final TextView textValueHours;

@NonNull
public final TextView textValueMinutes;

@NonNull
public final TextView textValueSingleDay;

@NonNull
public final TextView textValueToDate;

@NonNull
public final TextView textView25;

@NonNull
public final Toolbar toolbar;

/**
 * Only bind calls this, and only after every lookup succeeded, so no argument arrives null; each
 * reference is stored without further checks.
 */
private ActivitySendRequestBinding(@NonNull LinearLayout rootView,
    @NonNull AppBarLayout appBarLayout, @NonNull Button buttonSendRequest,
    @NonNull NestedScrollView content, @NonNull Guideline guideline, @NonNull Guideline guideline2,
    @NonNull Guideline guideline3, @NonNull ItemHeaderDayTimeoffBinding headerDays,
    @NonNull RecyclerView recyclerDays, @NonNull LinearLayout rootLayout, @NonNull Spinner spinner,
    @NonNull TextView textAmount, @NonNull TextView textFromDate, @NonNull TextView textHours,
    @NonNull SupportVectorTextView textInfo, @NonNull TextView textMinutes,
    @NonNull EditText textNotes, @NonNull TextView textPortionOfShift,
    @NonNull TextView textSingleDay, @NonNull TextView textTitle, @NonNull TextView textToDate,
    @NonNull TextView textValueFromDate, @NonNull TextView textValueHours,
    @NonNull TextView textValueMinutes, @NonNull TextView textValueSingleDay,
    @NonNull TextView textValueToDate, @NonNull TextView textView25, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.appBarLayout = appBarLayout;
  this.buttonSendRequest = buttonSendRequest;
  this.content = content;
  this.guideline = guideline;
  this.guideline2 = guideline2;
  this.guideline3 = guideline3;
  this.headerDays = headerDays;
  this.recyclerDays = recyclerDays;
  this.rootLayout = rootLayout;
  this.spinner = spinner;
  this.textAmount = textAmount;
  this.textFromDate = textFromDate;
  this.textHours = textHours;
  this.textInfo = textInfo;
  this.textMinutes = textMinutes;
  this.textNotes = textNotes;
  this.textPortionOfShift = textPortionOfShift;
  this.textSingleDay = textSingleDay;
  this.textTitle = textTitle;
  this.textToDate = textToDate;
  this.textValueFromDate = textValueFromDate;
  this.textValueHours = textValueHours;
  this.textValueMinutes = textValueMinutes;
  this.textValueSingleDay = textValueSingleDay;
  this.textValueToDate = textValueToDate;
  this.textView25 = textView25;
  this.toolbar = toolbar;
}

/**
 * Returns the LinearLayout passed to bind, the top of the whole bound tree.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates without a parent, so the root's layout parameters are not resolved against any
 * container and nothing is attached.
 */
@NonNull
public static ActivitySendRequestBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Precondition: parent must be non-null when attachToParent is true, or addView below throws a
 * NullPointerException.
 */
@NonNull
public static ActivitySendRequestBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
  // rather than parent; parent, when given, still supplies the layout params for that root.
  View root = inflater.inflate(R.layout.activity_send_request, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // A missing view makes bind throw here, after the root may already have been added to parent.
  return bind(root);
}

/**
 * Works on an existing tree as well as one just inflated; rootView must be a LinearLayout, or the
 * casts below throw ClassCastException.
 */
@NonNull
public static ActivitySendRequestBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // Each step writes its id before searching, so on a break id names exactly the absent view; when
  // several are missing, only the first in this order is reported.
  missingId: {
    id = R.id.appBarLayout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout == null) {
      break missingId;
    }

    id = R.id.buttonSendRequest;
    Button buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
    if (buttonSendRequest == null) {
      break missingId;
    }

    id = R.id.content;
    NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      break missingId;
    }

    id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.guideline2;
    Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
    if (guideline2 == null) {
      break missingId;
    }

    id = R.id.guideline3;
    Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
    if (guideline3 == null) {
      break missingId;
    }

    id = R.id.headerDays;
    // The include is found as a plain View and then wrapped, so headerDays exposes the included
    // layout's own views.
    View headerDays = ViewBindings.findChildViewById(rootView, id);
    if (headerDays == null) {
      break missingId;
    }
    ItemHeaderDayTimeoffBinding binding_headerDays = ItemHeaderDayTimeoffBinding.bind(headerDays);

    id = R.id.recyclerDays;
    RecyclerView recyclerDays = ViewBindings.findChildViewById(rootView, id);
    if (recyclerDays == null) {
      break missingId;
    }

    // findChildViewById searches only beneath rootView, so the root is taken by cast instead of a
    // lookup, and this step never leads to the missing-id path.
    LinearLayout rootLayout = (LinearLayout) rootView;

    id = R.id.spinner;
    Spinner spinner = ViewBindings.findChildViewById(rootView, id);
    if (spinner == null) {
      break missingId;
    }

    id = R.id.textAmount;
    TextView textAmount = ViewBindings.findChildViewById(rootView, id);
    if (textAmount == null) {
      break missingId;
    }

    id = R.id.textFromDate;
    TextView textFromDate = ViewBindings.findChildViewById(rootView, id);
    if (textFromDate == null) {
      break missingId;
    }

    id = R.id.textHours;
    TextView textHours = ViewBindings.findChildViewById(rootView, id);
    if (textHours == null) {
      break missingId;
    }

    id = R.id.textInfo;
    SupportVectorTextView textInfo = ViewBindings.findChildViewById(rootView, id);
    if (textInfo == null) {
      break missingId;
    }

    id = R.id.textMinutes;
    TextView textMinutes = ViewBindings.findChildViewById(rootView, id);
    if (textMinutes == null) {
      break missingId;
    }

    id = R.id.textNotes;
    EditText textNotes = ViewBindings.findChildViewById(rootView, id);
    if (textNotes == null) {
      break missingId;
    }

    id = R.id.textPortionOfShift;
    TextView textPortionOfShift = ViewBindings.findChildViewById(rootView, id);
    if (textPortionOfShift == null) {
      break missingId;
    }

    id = R.id.textSingleDay;
    TextView textSingleDay = ViewBindings.findChildViewById(rootView, id);
    if (textSingleDay == null) {
      break missingId;
    }

    id = R.id.textTitle;
    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      break missingId;
    }

    id = R.id.textToDate;
    TextView textToDate = ViewBindings.findChildViewById(rootView, id);
    if (textToDate == null) {
      break missingId;
    }

    id = R.id.textValueFromDate;
    TextView textValueFromDate = ViewBindings.findChildViewById(rootView, id);
    if (textValueFromDate == null) {
      break missingId;
    }

    id = R.id.textValueHours;
    TextView textValueHours = ViewBindings.findChildViewById(rootView, id);
    if (textValueHours == null) {
      break missingId;
    }

    id = R.id.textValueMinutes;
    TextView textValueMinutes = ViewBindings.findChildViewById(rootView, id);
    if (textValueMinutes == null) {
      break missingId;
    }

    id = R.id.textValueSingleDay;
    TextView textValueSingleDay = ViewBindings.findChildViewById(rootView, id);
    if (textValueSingleDay == null) {
      break missingId;
    }

    id = R.id.textValueToDate;
    TextView textValueToDate = ViewBindings.findChildViewById(rootView, id);
    if (textValueToDate == null) {
      break missingId;
    }

    id = R.id.textView25;
    TextView textView25 = ViewBindings.findChildViewById(rootView, id);
    if (textView25 == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // Reached only when all twenty-six lookups succeeded; the root goes in twice, once as the
    // private root and once as rootLayout.
    return new ActivitySendRequestBinding((LinearLayout) rootView, appBarLayout,
        buttonSendRequest, content, guideline, guideline2, guideline3, binding_headerDays,
        recyclerDays, rootLayout, spinner, textAmount, textFromDate, textHours, textInfo,
        textMinutes, textNotes, textPortionOfShift, textSingleDay, textTitle, textToDate,
        textValueFromDate, textValueHours, textValueMinutes, textValueSingleDay, textValueToDate,
        textView25, toolbar);
  }
  // Turns the numeric id into its full resource name, so a missing spinner is reported by package,
  // type and entry name rather than as a bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view surfaces as an unchecked exception at bind time instead of as a null field
  // later.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the employee details layout to typed, non-null references for its error view, circular
 * photo, progress bar, details list, three text views and toolbar. Both inflate methods end in
 * bind, and bind can also be called on a view inflated elsewhere. Bind resolves every child before
 * constructing the object, so an instance exists only when all eight were found. Otherwise it
 * throws, naming the first missing ID.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ErrorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEmployeeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorView errorLayout;

  @NonNull
  public final CircleImageView imageEmployee;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked by then.
   */
  private ActivityEmployeeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorView errorLayout, @NonNull CircleImageView imageEmployee,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDetails,
      @NonNull TextView textDetails, @NonNull TextView textName, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imageEmployee = imageEmployee;
    this.progressBar = progressBar;
    this.recyclerDetails = recyclerDetails;
    this.textDetails = textDetails;
    this.textName = textName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only for layout params. Attaching
    // happens by hand on the next lines, and bind then runs the same way in both cases. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_employee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeDetailsBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching, so when a lookup fails and breaks out of the
    // labeled block, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      ErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imageEmployee;
      CircleImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerDetails;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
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

      // The cast throws ClassCastException if the view passed in has a root of another type.
      return new ActivityEmployeeDetailsBinding((CoordinatorLayout) rootView, errorLayout,
          imageEmployee, progressBar, recyclerDetails, textDetails, textName, textTitle, toolbar);
    }
    // Lookups stop at the first miss, so if both textDetails and toolbar are absent, only
    // textDetails is reported. getResourceName gives the full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

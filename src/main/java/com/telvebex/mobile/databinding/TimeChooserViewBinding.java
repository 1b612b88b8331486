package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The root is the parent the caller supplies, not a view created from the layout: the layout is a
 * merge of the "from" and "to" spinners, added straight into TimeChooserView.
 */
public final class TimeChooserViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner from;

  @NonNull
  public final Spinner to;

  private TimeChooserViewBinding(@NonNull View rootView, @NonNull Spinner from,
      @NonNull Spinner to) {
    this.rootView = rootView;
    this.from = from;
    this.to = to;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChooserViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added straight into it instead of under
    // a root of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.time_chooser_view, parent);
    return bind(parent);
  }

  /**
   * rootView must be the parent that time_chooser_view was inflated into. Views are checked in the
   * order below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static TimeChooserViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.from;
      Spinner from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.to;
      Spinner to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new TimeChooserViewBinding(rootView, from, to);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the fragment_custom_notifications view tree, exposing six views as
 * final fields beside a FrameLayout root. Both inflate overloads end in bind(), which looks up
 * each view by id beneath the root and constructs the holder only once every lookup has returned a
 * view. Lookups run in alphabetical order of field name, so when several views are absent the
 * error names the alphabetically first one, whatever its place in the layout. The holder keeps
 * only the references captured at construction and never looks views up again.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvebex.mobile.R;

/**
 * Binds R.layout.fragment_custom_notifications, the list of the company's authored notifications. All fields are
 * non-null, since bind() throws instead.
 */
public final class FragmentCustomNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonCreate;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind() is the only route to an instance; the arguments are stored as given, in the
   * same order bind() passes them.
   */
  private FragmentCustomNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonCreate,
      @NonNull RecyclerView recyclerNotifications,
      @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textEmpty,
      @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.recyclerNotifications = recyclerNotifications;
    this.swipeLayout = swipeLayout;
    this.textEmpty = textEmpty;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout parameters
    // against, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it, and false
    // stops the inflater from attaching; attaching is done by hand just below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so a break reports the first absent view in this order.
    missingId: {
      id = R.id.buttonCreate;
      FloatingActionButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.recyclerNotifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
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

      // The root is cast only after all six lookups pass, so a root that is not a FrameLayout
      // surfaces as a ClassCastException here rather than as a missing-view error.
      return new FragmentCustomNotificationsBinding((FrameLayout) rootView,
          buttonCreate,
          recyclerNotifications,
          swipeLayout,
          textEmpty,
          textTitle,
          toolbar);
    }
    // getResourceName gives the id as package:type/name text, so the message names the view as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a popup layout whose root is itself the employees RecyclerView. bind does no id lookup: it
 * null-checks and casts the root. Both fields end up referring to that same list.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class PopupEmployeesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView rvEmployees;

  private PopupEmployeesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEmployees) {
    this.rootView = rootView;
    this.rvEmployees = rvEmployees;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToParent adds the list
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmployeesBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, since the @NonNull annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rvEmployees = (RecyclerView) rootView;

    return new PopupEmployeesBinding((RecyclerView) rootView, rvEmployees);
  }
}

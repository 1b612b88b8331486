/*
 * Binds the online tax form header row, a LinearLayoutCompat root holding a divider and three text
 * labels, to typed fields. Both inflate overloads hand the new view to bind. bind looks up the
 * four children in a fixed order: divider, form, type, year. It throws with the first missing id's
 * name, so a returned binding always has all four.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class OnlineTaxFormHeaderItemBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayoutCompat, matching the layout's root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View because only its presence and layout matter to the binding; no text or
   * image is set through this type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView formTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView yearTv;

  private OnlineTaxFormHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull TextView formTv, @NonNull TextView typeTv,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.formTv = formTv;
    this.typeTv = typeTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTaxFormHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTaxFormHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToParent adds the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.online_tax_form_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static OnlineTaxFormHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The divider is checked first. If it and year_tv are both missing, the divider's id is the
      // one reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_tv;
      TextView formTv = ViewBindings.findChildViewById(rootView, id);
      if (formTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views.
      return new OnlineTaxFormHeaderItemBinding((LinearLayoutCompat) rootView, divider, formTv,
          typeTv, yearTv);
    }
    // id still holds the last id tried, so the message names the view that stopped the lookup
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the item_emergency_contact card so callers can fill in a
 * contact without repeated id lookups. Both inflate overloads create the layout and pass its root
 * to bind. Callers can also call bind on a view that is already inflated. bind resolves the eight
 * child views in a fixed order and hands them, with the CardView root, to the private constructor.
 * Every field is final, so one instance stays tied to the one view tree it was built from.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider22;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textCellPhone;

  @NonNull
  public final TextView textHomePhone;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRelationship;

  @NonNull
  public final TextView textWorkPhone;

  /**
   * bind assigns the view found at R.id.viewPending to this TextView field. If the layout puts a
   * view of another type there, that assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView viewPending;

  private ItemEmergencyContactBinding(@NonNull CardView rootView, @NonNull View divider22,
      @NonNull ImageView imageView12, @NonNull TextView textCellPhone,
      @NonNull TextView textHomePhone, @NonNull TextView textName,
      @NonNull TextView textRelationship, @NonNull TextView textWorkPhone,
      @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.divider22 = divider22;
    this.imageView12 = imageView12;
    this.textCellPhone = textCellPhone;
    this.textHomePhone = textHomePhone;
    this.textName = textName;
    this.textRelationship = textRelationship;
    this.textWorkPhone = textWorkPhone;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not derived from any container and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the card root rather than the parent. A
    // non-null parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. The first null result leaves this block with
    // id still naming that view, and the views after it are not searched.
    missingId: {
      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textCellPhone;
      TextView textCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCellPhone == null) {
        break missingId;
      }

      id = R.id.textHomePhone;
      TextView textHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (textHomePhone == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textRelationship;
      TextView textRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textRelationship == null) {
        break missingId;
      }

      id = R.id.textWorkPhone;
      TextView textWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (textWorkPhone == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view.
      return new ItemEmergencyContactBinding((CardView) rootView, divider22, imageView12,
          textCellPhone, textHomePhone, textName, textRelationship, textWorkPhone, viewPending);
    }
    // getResourceName turns the int id into a readable name in package:id/entry form, for example
    // ending in id/textName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_my_scores layout to typed, non-null fields rooted at a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and throws as soon as one is absent, so a returned object always holds
 * all five views. The references are final and stay fixed for the object's life, and getRoot hands
 * back the top view for the caller to install.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentMyScoresBinding implements ViewBinding {
  /**
   * The same view object bind received. It is kept private and reached only through getRoot, which
   * returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonCompleted;

  @NonNull
  public final RadioButton buttonPending;

  @NonNull
  public final RadioGroup buttonsGroup;

  @NonNull
  public final RecyclerView recyclerCoaching;

  @NonNull
  public final View whiteBoard;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentMyScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonCompleted, @NonNull RadioButton buttonPending,
      @NonNull RadioGroup buttonsGroup, @NonNull RecyclerView recyclerCoaching,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.buttonCompleted = buttonCompleted;
    this.buttonPending = buttonPending;
    this.buttonsGroup = buttonsGroup;
    this.recyclerCoaching = recyclerCoaching;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root is returned; a non-null parent
    // only supplies layout params. Attaching is done by hand below, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyScoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup, skipping
    // the constructor. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.buttonCompleted;
      RadioButton buttonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleted == null) {
        break missingId;
      }

      id = R.id.buttonPending;
      RadioButton buttonPending = ViewBindings.findChildViewById(rootView, id);
      if (buttonPending == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      RadioGroup buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.recyclerCoaching;
      RecyclerView recyclerCoaching = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoaching == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentMyScoresBinding((ConstraintLayout) rootView, buttonCompleted,
          buttonPending, buttonsGroup, recyclerCoaching, whiteBoard);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

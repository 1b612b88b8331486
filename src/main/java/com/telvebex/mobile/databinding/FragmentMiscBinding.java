/*
 * Binds the fragment_misc layout, a ConstraintLayout root with one RecyclerView. inflate builds
 * the tree and hands the root to bind. bind finds the list by ID and returns an instance holding
 * it, or throws with the ID's resource name when it is absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentMiscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMisc;

  private FragmentMiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMisc) {
    this.rootView = rootView;
    this.recyclerMisc = recyclerMisc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiscBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only one lookup, so a break always refers to recyclerMisc.
    missingId: {
      id = R.id.recyclerMisc;
      RecyclerView recyclerMisc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMisc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after the list is found.
      return new FragmentMiscBinding((ConstraintLayout) rootView, recyclerMisc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

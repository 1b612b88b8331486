/*
 * Binds the redesigned directory layout: a RadioGroup used as a segmented control holding two
 * radio buttons, and a FragmentContainerView, all under a ConstraintLayout root. The inflate
 * overloads create the tree and hand its root to bind. bind resolves the four children by ID in
 * declaration order and throws NullPointerException with the resource name of the first one that
 * is absent.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentDirectoryRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton favoritesRb;

  /**
   * Only the container view is held here; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RadioGroup segmentedControl;

  /**
   * Private so instances come only from bind, once all four views are confirmed non-null.
   */
  private FragmentDirectoryRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allRb, @NonNull RadioButton favoritesRb,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RadioGroup segmentedControl) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.favoritesRb = favoritesRb;
    this.fragmentContainerView = fragmentContainerView;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches
    // manually if asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_directory_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below, with id left holding the ID that failed.
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.favoritesRb;
      RadioButton favoritesRb = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRb == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The group is checked after its buttons, so a layout missing both segmentedControl and
      // allRb reports allRb.
      id = R.id.segmentedControl;
      RadioGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentDirectoryRedesignBinding((ConstraintLayout) rootView, allRb, favoritesRb,
          fragmentContainerView, segmentedControl);
    }
    // Converts the failed ID to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

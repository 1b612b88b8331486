/*
 * Binds the home content layout, whose root is a NestedScrollView, to its three included sections,
 * each wrapped in its own nested binding. inflate builds the tree from
 * R.layout.fragment_content_home and passes it to bind. bind finds each section by id and binds it
 * at once, and it throws a NullPointerException naming the first id it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentContentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root view; it is
   * not a separate inner scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The nested bindings give typed access to the views inside each included section, through that
   * binding's own fields.
   */
  @NonNull
  public final ItemNewPayChecksBinding payCheckLayout;

  @NonNull
  public final ItemTimeCardBinding punchLayout;

  @NonNull
  public final ItemNewTimeOffBalanceBinding timeOffBalanceLayout;

  private FragmentContentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemNewPayChecksBinding payCheckLayout, @NonNull ItemTimeCardBinding punchLayout,
      @NonNull ItemNewTimeOffBalanceBinding timeOffBalanceLayout) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.payCheckLayout = payCheckLayout;
    this.punchLayout = punchLayout;
    this.timeOffBalanceLayout = timeOffBalanceLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the root gets layout params from parent while the
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so id is still unset here. A root of another
      // class throws ClassCastException before any section is searched.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.payCheckLayout;
      View payCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (payCheckLayout == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so anything thrown inside
      // ItemNewPayChecksBinding.bind happens before punchLayout is even looked up.
      ItemNewPayChecksBinding binding_payCheckLayout = ItemNewPayChecksBinding.bind(payCheckLayout);

      id = R.id.punchLayout;
      View punchLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchLayout == null) {
        break missingId;
      }
      ItemTimeCardBinding binding_punchLayout = ItemTimeCardBinding.bind(punchLayout);

      id = R.id.timeOffBalanceLayout;
      View timeOffBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffBalanceLayout == null) {
        break missingId;
      }
      ItemNewTimeOffBalanceBinding binding_timeOffBalanceLayout = ItemNewTimeOffBalanceBinding.bind(timeOffBalanceLayout);

      return new FragmentContentHomeBinding((NestedScrollView) rootView, nestedScrollView,
          binding_payCheckLayout, binding_punchLayout, binding_timeOffBalanceLayout);
    }
    // id holds whichever of the three section ids was not found first, in the order
    // payCheckLayout, punchLayout, timeOffBalanceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

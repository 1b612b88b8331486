/*
 * Binds the fragment_hr_bot layout, a LinearLayout root holding one ListView. inflate creates the
 * view tree and passes its root to bind. bind finds the list by ID and wraps it together with the
 * root, or throws naming the ID when the list is absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentHrBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView hrBotInquiryList;

  private FragmentHrBotBinding(@NonNull LinearLayout rootView,
      @NonNull ListView hrBotInquiryList) {
    this.rootView = rootView;
    this.hrBotInquiryList = hrBotInquiryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrBotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hr_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrBotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With one lookup, a break here can only mean hrBotInquiryList was not found.
    missingId: {
      id = R.id.hrBotInquiryList;
      ListView hrBotInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (hrBotInquiryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after the list lookup succeeds.
      return new FragmentHrBotBinding((LinearLayout) rootView, hrBotInquiryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

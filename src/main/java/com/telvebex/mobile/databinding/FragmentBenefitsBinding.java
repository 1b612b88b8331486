/*
 * Binds the swipeRefresh, webView and whiteBoard children of fragment_benefits to final fields.
 * inflate produces the layout root and passes it to bind, which looks up the three ids in that
 * order. bind throws naming the first one missing, so a returned binding always holds all three.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.redesign.ui.time.HorizontalScrollWebView;

public final class FragmentBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final HorizontalScrollWebView webView;

  @NonNull
  public final View whiteBoard;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private FragmentBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull HorizontalScrollWebView webView,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failing lookup for the message below.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      // Assignment to HorizontalScrollWebView fixes the expected class; a differently typed view
      // with this id would throw ClassCastException rather than be reported missing.
      HorizontalScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the type of the layout root.
      return new FragmentBenefitsBinding((ConstraintLayout) rootView, swipeRefresh, webView,
          whiteBoard);
    }
    // The message carries the full resource name of id, for example one ending in id/webView when
    // only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_hrbot layout: an app bar with a toolbar, a message RecyclerView, an EditText
 * with a send button, a loading indicator, a TabLayout with a ViewPager, a toggle button and the
 * LinearLayouts around them. The root CoordinatorLayout is exposed both through getRoot and as
 * hrBotRootLayout. Bind checks twelve child IDs in a fixed order and throws with the first one
 * that is absent. Only after all twelve are found does it call the private constructor. Bind can
 * also be used directly on a view inflated elsewhere.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvebex.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityHrbotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText hrBotEditText;

  @NonNull
  public final AVLoadingIndicatorView hrBotLoadingIndicator;

  @NonNull
  public final RecyclerView hrBotMsgListView;

  /**
   * Same object as rootView, typed as CoordinatorLayout for callers that address the root by its
   * layout ID.
   */
  @NonNull
  public final CoordinatorLayout hrBotRootLayout;

  @NonNull
  public final Button hrBotSendMsgBtn;

  @NonNull
  public final LinearLayout hrBotSendMsgLayout;

  @NonNull
  public final TabLayout hrBotTabs;

  @NonNull
  public final Button hrBotToggleInquiryBtn;

  @NonNull
  public final ViewPager hrBotViewPager;

  @NonNull
  public final LinearLayout layoutSendMessage;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fourteen parameters in field order. This private constructor is only reached from bind after
   * every lookup has succeeded.
   */
  private ActivityHrbotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText hrBotEditText,
      @NonNull AVLoadingIndicatorView hrBotLoadingIndicator,
      @NonNull RecyclerView hrBotMsgListView, @NonNull CoordinatorLayout hrBotRootLayout,
      @NonNull Button hrBotSendMsgBtn, @NonNull LinearLayout hrBotSendMsgLayout,
      @NonNull TabLayout hrBotTabs, @NonNull Button hrBotToggleInquiryBtn,
      @NonNull ViewPager hrBotViewPager, @NonNull LinearLayout layoutSendMessage,
      @NonNull LinearLayout layoutTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hrBotEditText = hrBotEditText;
    this.hrBotLoadingIndicator = hrBotLoadingIndicator;
    this.hrBotMsgListView = hrBotMsgListView;
    this.hrBotRootLayout = hrBotRootLayout;
    this.hrBotSendMsgBtn = hrBotSendMsgBtn;
    this.hrBotSendMsgLayout = hrBotSendMsgLayout;
    this.hrBotTabs = hrBotTabs;
    this.hrBotToggleInquiryBtn = hrBotToggleInquiryBtn;
    this.hrBotViewPager = hrBotViewPager;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutTabs = layoutTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrbotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, the inflater would return parent instead of this
    // layout's root, and bind would search the wrong view. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hrbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrbotBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view
    // failed; the labeled break skips construction.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hrBotEditText;
      // findChildViewById is generic, so the result is typed by the variable. A view with this ID
      // but a different class throws ClassCastException here.
      EditText hrBotEditText = ViewBindings.findChildViewById(rootView, id);
      if (hrBotEditText == null) {
        break missingId;
      }

      id = R.id.hrBotLoadingIndicator;
      AVLoadingIndicatorView hrBotLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hrBotLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.hrBotMsgListView;
      RecyclerView hrBotMsgListView = ViewBindings.findChildViewById(rootView, id);
      if (hrBotMsgListView == null) {
        break missingId;
      }

      // Taken by casting, not by searching: this ID belongs to the root, and a child search
      // starting at rootView never matches rootView itself.
      CoordinatorLayout hrBotRootLayout = (CoordinatorLayout) rootView;

      id = R.id.hrBotSendMsgBtn;
      Button hrBotSendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (hrBotSendMsgBtn == null) {
        break missingId;
      }

      id = R.id.hrBotSendMsgLayout;
      LinearLayout hrBotSendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrBotSendMsgLayout == null) {
        break missingId;
      }

      id = R.id.hrBotTabs;
      TabLayout hrBotTabs = ViewBindings.findChildViewById(rootView, id);
      if (hrBotTabs == null) {
        break missingId;
      }

      id = R.id.hrBotToggleInquiryBtn;
      Button hrBotToggleInquiryBtn = ViewBindings.findChildViewById(rootView, id);
      if (hrBotToggleInquiryBtn == null) {
        break missingId;
      }

      id = R.id.hrBotViewPager;
      ViewPager hrBotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hrBotViewPager == null) {
        break missingId;
      }

      id = R.id.layoutSendMessage;
      LinearLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as hrBotRootLayout, so both fields
      // refer to the same view.
      return new ActivityHrbotBinding((CoordinatorLayout) rootView, appBarLayout, hrBotEditText,
          hrBotLoadingIndicator, hrBotMsgListView, hrBotRootLayout, hrBotSendMsgBtn,
          hrBotSendMsgLayout, hrBotTabs, hrBotToggleInquiryBtn, hrBotViewPager, layoutSendMessage,
          layoutTabs, toolbar);
    }
    // id holds the failed lookup, for example R.id.hrBotTabs if the tab strip is absent even
    // though every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

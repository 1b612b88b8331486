/*
 * Binds the fragment_messages layout under a LinearLayout root. That includes a toolbar, a nested
 * scroll view, two FrameLayout containers with their RecyclerViews and empty-state TextViews, and
 * three headers. inflate builds the tree and passes the root to bind. bind resolves each view by
 * ID in a fixed order. For each header it finds a plain View and wraps it in an
 * ItemHeaderWithCountBinding, so those three fields are bindings rather than views. It returns one
 * instance or throws naming the first ID it could not find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout companyNotificationsContainer;

  @NonNull
  public final RecyclerView companyNotificationsRv;

  /**
   * Holds a binding, not a view; the header's own children are reached through it.
   */
  @NonNull
  public final ItemHeaderWithCountBinding headerCoaching;

  @NonNull
  public final ItemHeaderWithCountBinding headerCompanyNotifications;

  @NonNull
  public final ItemHeaderWithCountBinding headerMessage;

  @NonNull
  public final FrameLayout messagesContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noNotificationsTv;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final TextView textNoMessages;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout companyNotificationsContainer,
      @NonNull RecyclerView companyNotificationsRv,
      @NonNull ItemHeaderWithCountBinding headerCoaching,
      @NonNull ItemHeaderWithCountBinding headerCompanyNotifications,
      @NonNull ItemHeaderWithCountBinding headerMessage, @NonNull FrameLayout messagesContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noNotificationsTv,
      @NonNull RecyclerView recyclerMessages, @NonNull TextView textNoMessages,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.companyNotificationsContainer = companyNotificationsContainer;
    this.companyNotificationsRv = companyNotificationsRv;
    this.headerCoaching = headerCoaching;
    this.headerCompanyNotifications = headerCompanyNotifications;
    this.headerMessage = headerMessage;
    this.messagesContainer = messagesContainer;
    this.nestedScrollView = nestedScrollView;
    this.noNotificationsTv = noNotificationsTv;
    this.recyclerMessages = recyclerMessages;
    this.textNoMessages = textNoMessages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing ID in it. Note the mixed ID
    // styles, such as company_notifications_container next to headerCoaching; the R.id names must
    // match the layout exactly as written.
    missingId: {
      id = R.id.company_notifications_container;
      FrameLayout companyNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.company_notifications_rv;
      RecyclerView companyNotificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (companyNotificationsRv == null) {
        break missingId;
      }

      id = R.id.headerCoaching;
      // Found as a plain View because its only use is as the root handed to
      // ItemHeaderWithCountBinding.bind.
      View headerCoaching = ViewBindings.findChildViewById(rootView, id);
      if (headerCoaching == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the next lookup. Any
      // failure inside that bind is raised by it, not by this method's missingId path.
      ItemHeaderWithCountBinding binding_headerCoaching = ItemHeaderWithCountBinding.bind(headerCoaching);

      id = R.id.header_company_notifications;
      View headerCompanyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (headerCompanyNotifications == null) {
        break missingId;
      }
      // Same pattern as headerCoaching. A missing header_company_notifications view breaks out
      // before the nested bind is attempted.
      ItemHeaderWithCountBinding binding_headerCompanyNotifications = ItemHeaderWithCountBinding.bind(headerCompanyNotifications);

      id = R.id.headerMessage;
      View headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }
      // Third header; all three share the ItemHeaderWithCountBinding type, so they expose the same
      // set of child views.
      ItemHeaderWithCountBinding binding_headerMessage = ItemHeaderWithCountBinding.bind(headerMessage);

      id = R.id.messages_container;
      FrameLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_notifications_tv;
      TextView noNotificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsTv == null) {
        break missingId;
      }

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.textNoMessages;
      TextView textNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (textNoMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and every nested bind has
      // succeeded.
      return new FragmentMessagesBinding((LinearLayout) rootView, companyNotificationsContainer,
          companyNotificationsRv, binding_headerCoaching, binding_headerCompanyNotifications,
          binding_headerMessage, messagesContainer, nestedScrollView, noNotificationsTv,
          recyclerMessages, textNoMessages, toolbar);
    }
    // Reached only by a break; the message carries the resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

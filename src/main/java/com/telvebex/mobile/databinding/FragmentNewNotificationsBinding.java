/*
 * Binds the fragment_new_notifications layout, rooted at a ConstraintLayout, to typed fields for
 * its labels, counters, chevrons, dividers, containers and two recycler lists. inflate creates the
 * tree and passes it to bind. bind looks up every required child by id in declaration order and
 * throws NullPointerException naming the first one missing. The one exception is rootLayout, which
 * is the root view itself. A returned object therefore holds all twenty-four fields non-null, each
 * fixed for its lifetime, and getRoot returns the same top view as rootLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentNewNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. This is the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIvC;

  /**
   * Typed as AppCompatImageView while the other two chevrons are plain ImageView. Since it is a
   * subclass, it works anywhere an ImageView is expected.
   */
  @NonNull
  public final AppCompatImageView chevronIvCN;

  @NonNull
  public final ImageView chevronIvM;

  @NonNull
  public final ConstraintLayout coachingContent;

  @NonNull
  public final TextView coachingLabel;

  @NonNull
  public final FrameLayout companyNotificationsContent;

  @NonNull
  public final TextView companyNotificationsLabel;

  @NonNull
  public final RecyclerView companyNotificationsRv;

  /**
   * The NestedScrollView holding scrollable content. Its lookup fails if the layout gives this id
   * to a different view type.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View dividerCN;

  @NonNull
  public final View dividerM;

  /**
   * Held as a plain View, so only View-level operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat lnNotifications;

  @NonNull
  public final ConstraintLayout messagesContainer;

  @NonNull
  public final FrameLayout messagesContent;

  @NonNull
  public final TextView messagesLabel;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final TextView noCompanyNotifications;

  @NonNull
  public final TextView noMessages;

  /**
   * Not found by lookup: bind assigns the root view itself here, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textCountC;

  @NonNull
  public final TextView textCountCN;

  @NonNull
  public final TextView textCountM;

  /**
   * Takes twenty-five positional arguments, many of the same type; TextView alone appears seven
   * times. Swapping two same-typed arguments still compiles but wires fields to the wrong views,
   * so the order must match the call in bind.
   */
  private FragmentNewNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIvC, @NonNull AppCompatImageView chevronIvCN,
      @NonNull ImageView chevronIvM, @NonNull ConstraintLayout coachingContent,
      @NonNull TextView coachingLabel, @NonNull FrameLayout companyNotificationsContent,
      @NonNull TextView companyNotificationsLabel, @NonNull RecyclerView companyNotificationsRv,
      @NonNull NestedScrollView content, @NonNull View dividerCN, @NonNull View dividerM,
      @NonNull View empty, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayoutCompat lnNotifications, @NonNull ConstraintLayout messagesContainer,
      @NonNull FrameLayout messagesContent, @NonNull TextView messagesLabel,
      @NonNull RecyclerView messagesRv, @NonNull TextView noCompanyNotifications,
      @NonNull TextView noMessages, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textCountC, @NonNull TextView textCountCN, @NonNull TextView textCountM) {
    this.rootView = rootView;
    this.chevronIvC = chevronIvC;
    this.chevronIvCN = chevronIvCN;
    this.chevronIvM = chevronIvM;
    this.coachingContent = coachingContent;
    this.coachingLabel = coachingLabel;
    this.companyNotificationsContent = companyNotificationsContent;
    this.companyNotificationsLabel = companyNotificationsLabel;
    this.companyNotificationsRv = companyNotificationsRv;
    this.content = content;
    this.dividerCN = dividerCN;
    this.dividerM = dividerM;
    this.empty = empty;
    this.layoutContent = layoutContent;
    this.lnNotifications = lnNotifications;
    this.messagesContainer = messagesContainer;
    this.messagesContent = messagesContent;
    this.messagesLabel = messagesLabel;
    this.messagesRv = messagesRv;
    this.noCompanyNotifications = noCompanyNotifications;
    this.noMessages = noMessages;
    this.rootLayout = rootLayout;
    this.textCountC = textCountC;
    this.textCountCN = textCountCN;
    this.textCountM = textCountM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the ConstraintLayout root itself. The
    // parent only supplies layout params. Attaching happens by hand, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, leaving id set to the view that was not
    // found. Only that first miss, in this order, reaches the message; views checked later are not
    // examined.
    missingId: {
      id = R.id.chevronIvC;
      // findChildViewById returns whatever type the assignment expects. A view with this id but of
      // another class fails with ClassCastException here, not with the missing-view error.
      ImageView chevronIvC = ViewBindings.findChildViewById(rootView, id);
      if (chevronIvC == null) {
        break missingId;
      }

      id = R.id.chevronIvCN;
      // Assigned to AppCompatImageView, so the view under this id must be that class or a
      // subclass.
      AppCompatImageView chevronIvCN = ViewBindings.findChildViewById(rootView, id);
      if (chevronIvCN == null) {
        break missingId;
      }

      id = R.id.chevronIvM;
      ImageView chevronIvM = ViewBindings.findChildViewById(rootView, id);
      if (chevronIvM == null) {
        break missingId;
      }

      id = R.id.coachingContent;
      ConstraintLayout coachingContent = ViewBindings.findChildViewById(rootView, id);
      if (coachingContent == null) {
        break missingId;
      }

      id = R.id.coachingLabel;
      TextView coachingLabel = ViewBindings.findChildViewById(rootView, id);
      if (coachingLabel == null) {
        break missingId;
      }

      id = R.id.companyNotificationsContent;
      FrameLayout companyNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (companyNotificationsContent == null) {
        break missingId;
      }

      id = R.id.companyNotificationsLabel;
      TextView companyNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.companyNotificationsRv;
      RecyclerView companyNotificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (companyNotificationsRv == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dividerCN;
      View dividerCN = ViewBindings.findChildViewById(rootView, id);
      if (dividerCN == null) {
        break missingId;
      }

      id = R.id.dividerM;
      View dividerM = ViewBindings.findChildViewById(rootView, id);
      if (dividerM == null) {
        break missingId;
      }

      id = R.id.empty;
      // Only presence is checked, since any View type satisfies this field.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lnNotifications;
      LinearLayoutCompat lnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lnNotifications == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      ConstraintLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.messagesContent;
      FrameLayout messagesContent = ViewBindings.findChildViewById(rootView, id);
      if (messagesContent == null) {
        break missingId;
      }

      id = R.id.messagesLabel;
      TextView messagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (messagesLabel == null) {
        break missingId;
      }

      id = R.id.messagesRv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.noCompanyNotifications;
      TextView noCompanyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noCompanyNotifications == null) {
        break missingId;
      }

      id = R.id.noMessages;
      TextView noMessages = ViewBindings.findChildViewById(rootView, id);
      if (noMessages == null) {
        break missingId;
      }

      // The root needs no search. The cast throws ClassCastException if bind was given something
      // other than a ConstraintLayout, and it runs before the last three lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textCountC;
      TextView textCountC = ViewBindings.findChildViewById(rootView, id);
      if (textCountC == null) {
        break missingId;
      }

      id = R.id.textCountCN;
      TextView textCountCN = ViewBindings.findChildViewById(rootView, id);
      if (textCountCN == null) {
        break missingId;
      }

      id = R.id.textCountM;
      TextView textCountM = ViewBindings.findChildViewById(rootView, id);
      if (textCountM == null) {
        break missingId;
      }

      // Argument order mirrors the field order in the constructor. rootView and rootLayout both
      // receive the same root object.
      return new FragmentNewNotificationsBinding((ConstraintLayout) rootView, chevronIvC,
          chevronIvCN, chevronIvM, coachingContent, coachingLabel, companyNotificationsContent,
          companyNotificationsLabel, companyNotificationsRv, content, dividerCN, dividerM, empty,
          layoutContent, lnNotifications, messagesContainer, messagesContent, messagesLabel,
          messagesRv, noCompanyNotifications, noMessages, rootLayout, textCountC, textCountCN,
          textCountM);
    }
    // Converts the id of the first missing view into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

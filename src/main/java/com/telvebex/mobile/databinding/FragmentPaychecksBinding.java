/*
 * Holds typed references to the views of the fragment_paychecks layout, so a screen can reach its
 * name and address text, avatar, buttons, tax form list and toolbar without repeated id lookups.
 * An instance is obtained through inflate, which builds the layout from resources and then hands
 * the new tree to bind, or through bind alone on a tree that is already inflated. bind resolves
 * each view by id in a fixed order and calls the constructor only after every lookup has returned
 * a view. Otherwise it throws an exception naming the first id it could not find. All fields are
 * final and set once, so an instance always refers to one view tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final and with a private constructor, so instances come only from the static inflate and bind
 * factories. That keeps every field non-null as the annotations promise.
 */
public final class FragmentPaychecksBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind fills it by casting the view it
   * receives, so it is the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1Tv;

  @NonNull
  public final TextView address2Tv;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * A ConstraintLayout Barrier has no content of its own. It marks a line that other views in the
   * layout are constrained to, so it is rarely changed from code.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button enrollmentSettingsButton;

  @NonNull
  public final TextView formTv;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat lnHeader;

  @NonNull
  public final AppCompatTextView messagesTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout nestedContainer;

  @NonNull
  public final TextView noRecordsFound;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, which makes it a single switch for a block of views.
   */
  @NonNull
  public final Group personalInfo;

  @NonNull
  public final Button printButton;

  /**
   * Same object as rootView. bind sets it by casting the root, not by a child lookup, so the top
   * view of the layout needs no matching child id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView taxFormsRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Stores the references without checking them. It relies on bind having already rejected null
   * for each one, and bind is the only caller.
   */
  private FragmentPaychecksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address1Tv,
      @NonNull TextView address2Tv, @NonNull AppBarLayout appBarLayout5, @NonNull Barrier barrier,
      @NonNull View divider1, @NonNull View divider2, @NonNull Button enrollmentSettingsButton,
      @NonNull TextView formTv, @NonNull CircleImageView imageAvatar,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayoutCompat lnHeader,
      @NonNull AppCompatTextView messagesTv, @NonNull TextView nameTv,
      @NonNull FrameLayout nestedContainer, @NonNull TextView noRecordsFound,
      @NonNull Group personalInfo, @NonNull Button printButton, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView taxFormsRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView typeTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.address1Tv = address1Tv;
    this.address2Tv = address2Tv;
    this.appBarLayout5 = appBarLayout5;
    this.barrier = barrier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.enrollmentSettingsButton = enrollmentSettingsButton;
    this.formTv = formTv;
    this.imageAvatar = imageAvatar;
    this.linearLayout = linearLayout;
    this.lnHeader = lnHeader;
    this.messagesTv = messagesTv;
    this.nameTv = nameTv;
    this.nestedContainer = nestedContainer;
    this.noRecordsFound = noRecordsFound;
    this.personalInfo = personalInfo;
    this.printButton = printButton;
    this.root = root;
    this.scrollView = scrollView;
    this.taxFormsRecycler = taxFormsRecycler;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
    this.yearTv = yearTv;
  }

  /**
   * Returns the layout's top view, the one to attach to or show on screen. It is the same instance
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * tree stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentPaychecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPaychecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching is wanted. The parent then only supplies
    // LayoutParams for the root, and attaching is done explicitly on the next lines before
    // binding.
    View root = inflater.inflate(R.layout.fragment_paychecks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required view is absent. It throws ClassCastException when
   * a view found by id is not of the declared field type, or when rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentPaychecksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if address1_tv is present but address2_tv is not, id already holds R.id.address2_tv
    // when the break fires. The message after the block then names address2_tv, and no later id is
    // searched.
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that
      // failed. Moving the assignment after the lookup would report the wrong view.
      id = R.id.address1_tv;
      TextView address1Tv = ViewBindings.findChildViewById(rootView, id);
      if (address1Tv == null) {
        break missingId;
      }

      id = R.id.address2_tv;
      TextView address2Tv = ViewBindings.findChildViewById(rootView, id);
      if (address2Tv == null) {
        break missingId;
      }

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.enrollment_settings_button;
      Button enrollmentSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSettingsButton == null) {
        break missingId;
      }

      id = R.id.form_tv;
      TextView formTv = ViewBindings.findChildViewById(rootView, id);
      if (formTv == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayoutCompat lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.messages_tv;
      AppCompatTextView messagesTv = ViewBindings.findChildViewById(rootView, id);
      if (messagesTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nested_container;
      FrameLayout nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.noRecordsFound;
      TextView noRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsFound == null) {
        break missingId;
      }

      id = R.id.personal_info;
      Group personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.print_button;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot break out. A root that is not a ConstraintLayout throws
      // ClassCastException here, before scrollView is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tax_forms_recycler;
      RecyclerView taxFormsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taxFormsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentPaychecksBinding((ConstraintLayout) rootView, address1Tv, address2Tv,
          appBarLayout5, barrier, divider1, divider2, enrollmentSettingsButton, formTv, imageAvatar,
          linearLayout, lnHeader, messagesTv, nameTv, nestedContainer, noRecordsFound, personalInfo,
          printButton, root, scrollView, taxFormsRecycler, toolbar, typeTv, yearTv);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form, so a missing
    // year_tv yields a name ending in id/year_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example "Missing required view
    // with ID: " followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the coaching people layout, which holds a radio group of three filter buttons, a
 * coach-team button, a list, a blank view and three included sub-layouts. inflate builds the
 * layout and passes its root to bind. bind finds every required child, and for each include it
 * hands the found view to that layout's own binding class, so callers reach nested views through
 * fields such as searchLayout. The private constructor stores the results once.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Instances come only from bind, once every child, included layouts among them, has been found.
 */
public final class FragmentCoachingPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCoachTeam;

  @NonNull
  public final RadioButton buttonHistory;

  @NonNull
  public final RadioButton buttonMyTeam;

  @NonNull
  public final RadioButton buttonPending;

  @NonNull
  public final RadioGroup buttonsGroup;

  /**
   * Not a plain view: a binding for the included date filter layout, made by
   * IncludeDateFilterBinding.bind from the view found by its include id.
   */
  @NonNull
  public final IncludeDateFilterBinding dateFilterLayout;

  @NonNull
  public final ItemHeaderHistoryCoachingBinding includeHeaderHistory;

  @NonNull
  public final RecyclerView recyclerCoaching;

  @NonNull
  public final IncludeSearchBinding searchLayout;

  /**
   * Typed as a plain View, so bind only checks that it exists and does no narrower cast.
   */
  @NonNull
  public final View whiteBoard;

  private FragmentCoachingPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCoachTeam, @NonNull RadioButton buttonHistory,
      @NonNull RadioButton buttonMyTeam, @NonNull RadioButton buttonPending,
      @NonNull RadioGroup buttonsGroup, @NonNull IncludeDateFilterBinding dateFilterLayout,
      @NonNull ItemHeaderHistoryCoachingBinding includeHeaderHistory,
      @NonNull RecyclerView recyclerCoaching, @NonNull IncludeSearchBinding searchLayout,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.buttonCoachTeam = buttonCoachTeam;
    this.buttonHistory = buttonHistory;
    this.buttonMyTeam = buttonMyTeam;
    this.buttonPending = buttonPending;
    this.buttonsGroup = buttonsGroup;
    this.dateFilterLayout = dateFilterLayout;
    this.includeHeaderHistory = includeHeaderHistory;
    this.recyclerCoaching = recyclerCoaching;
    this.searchLayout = searchLayout;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. Attaching is done afterward by hand, and
   * only when asked, which means parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentCoachingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coaching_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order below, and the first absent one ends the method with an
   * exception naming its id.
   */
  @NonNull
  public static FragmentCoachingPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is updated before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.buttonCoachTeam;
      Button buttonCoachTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoachTeam == null) {
        break missingId;
      }

      id = R.id.buttonHistory;
      RadioButton buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.buttonMyTeam;
      RadioButton buttonMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyTeam == null) {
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

      // An included layout is first found as a generic View by its include id. A missing include
      // is reported like any other child, before its own binding class is called.
      id = R.id.dateFilterLayout;
      View dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, so the included layout's own lookups run here,
      // partway through this method.
      IncludeDateFilterBinding binding_dateFilterLayout = IncludeDateFilterBinding.bind(dateFilterLayout);

      id = R.id.includeHeaderHistory;
      View includeHeaderHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderHistory == null) {
        break missingId;
      }
      // The header layout is handled the same way: the included root is found here and passed to
      // ItemHeaderHistoryCoachingBinding.bind.
      ItemHeaderHistoryCoachingBinding binding_includeHeaderHistory = ItemHeaderHistoryCoachingBinding.bind(includeHeaderHistory);

      id = R.id.recyclerCoaching;
      RecyclerView recyclerCoaching = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoaching == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentCoachingPeopleBinding((ConstraintLayout) rootView, buttonCoachTeam,
          buttonHistory, buttonMyTeam, buttonPending, buttonsGroup, binding_dateFilterLayout,
          binding_includeHeaderHistory, recyclerCoaching, binding_searchLayout, whiteBoard);
    }
    // The numeric id left over from the failed lookup is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

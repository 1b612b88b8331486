/*
 * Binds the training list item layout, whose root is a CardView, to typed references to its twenty
 * child views. Both inflate overloads end in bind, and callers holding an already inflated or
 * recycled view can call bind directly. bind resolves every child by id in a fixed order. It
 * either returns a fully populated instance or throws an exception naming the first id it could
 * not find, so a binding never holds a missing view. All fields are final and are set once in the
 * private constructor.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTrainingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView so callers get the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final Barrier barrier10;

  /**
   * The four Group fields are ConstraintLayout groups. Setting visibility on a group applies it to
   * each view the layout lists as a member, so a label and its value can be shown or hidden
   * together.
   */
  @NonNull
  public final Group groupCompleted;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupRevewal;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvCompletedDate;

  @NonNull
  public final TextView tvCompletedValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvRenewalFrequency;

  @NonNull
  public final TextView tvRenewalFrequencyValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView viewPending;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor itself does no checks and only stores the references.
   */
  private ItemTrainingBinding(@NonNull CardView rootView, @NonNull View anchor,
      @NonNull Barrier barrier10, @NonNull Group groupCompleted, @NonNull Group groupLevel,
      @NonNull Group groupRevewal, @NonNull Group groupStart, @NonNull ImageView ivArrow,
      @NonNull TextView tvCode, @NonNull TextView tvCodeValue, @NonNull TextView tvCompletedDate,
      @NonNull TextView tvCompletedValue, @NonNull TextView tvDesc, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelValue, @NonNull TextView tvRenewalFrequency,
      @NonNull TextView tvRenewalFrequencyValue, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvStatus, @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.barrier10 = barrier10;
    this.groupCompleted = groupCompleted;
    this.groupLevel = groupLevel;
    this.groupRevewal = groupRevewal;
    this.groupStart = groupStart;
    this.ivArrow = ivArrow;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvCompletedDate = tvCompletedDate;
    this.tvCompletedValue = tvCompletedValue;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
    this.tvRenewalFrequency = tvRenewalFrequency;
    this.tvRenewalFrequencyValue = tvRenewalFrequencyValue;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStatus = tvStatus;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies layout
    // params, and attaching is done afterwards by addView, so inflate returns the item root rather
    // than the parent. parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the layout. rootView must be a CardView, or the cast
   * in the final constructor call throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemTrainingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. The order of these steps decides which missing view is reported when
      // several are absent.
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.groupCompleted;
      Group groupCompleted = ViewBindings.findChildViewById(rootView, id);
      if (groupCompleted == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.groupRevewal;
      Group groupRevewal = ViewBindings.findChildViewById(rootView, id);
      if (groupRevewal == null) {
        break missingId;
      }

      id = R.id.groupStart;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvCompletedDate;
      TextView tvCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedDate == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      TextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelValue;
      TextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tvRenewalFrequency;
      TextView tvRenewalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalFrequency == null) {
        break missingId;
      }

      id = R.id.tvRenewalFrequencyValue;
      TextView tvRenewalFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemTrainingBinding((CardView) rootView, anchor, barrier10, groupCompleted,
          groupLevel, groupRevewal, groupStart, ivArrow, tvCode, tvCodeValue, tvCompletedDate,
          tvCompletedValue, tvDesc, tvLevel, tvLevelValue, tvRenewalFrequency,
          tvRenewalFrequencyValue, tvStartDate, tvStartDateValue, tvStatus, viewPending);
    }
    // Example: if the layout lacked tvDesc, the lookups through tvCompletedValue succeed and id is
    // R.id.tvDesc at the break. getResourceName then returns a name of the form package:id/tvDesc,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

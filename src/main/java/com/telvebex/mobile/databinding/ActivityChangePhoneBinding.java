/*
 * Binds the views of the activity_change_phone layout, rooted in a LinearLayoutCompat, to typed
 * fields. These are current and new phone inputs, a code input, two constraint Groups, a Barrier,
 * cancel and continue buttons, and two AppCompatButtons. inflate creates the view tree and passes
 * its root to bind. bind checks fifteen child ids in a fixed order and either returns the holder
 * or throws with the name of the first id not found. The fields are public and final, assigned
 * once by the private constructor.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayoutCompat type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A Barrier draws nothing, yet bind still requires it, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final AppCompatButton callMeBtn;

  /**
   * Groups are constraint helpers found by id like the other children, and both must exist in the
   * layout.
   */
  @NonNull
  public final Group codeDeliveryGroup;

  @NonNull
  public final Group codeGroup;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etNewPhoneNumber;

  @NonNull
  public final ClearableEditText etPhoneNumber;

  @NonNull
  public final AppCompatButton textMeBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvNewPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrier11, @NonNull Button buttonCancel,
      @NonNull Button buttonContinue, @NonNull AppCompatButton callMeBtn,
      @NonNull Group codeDeliveryGroup, @NonNull Group codeGroup, @NonNull ClearableEditText etCode,
      @NonNull ClearableEditText etNewPhoneNumber, @NonNull ClearableEditText etPhoneNumber,
      @NonNull AppCompatButton textMeBtn, @NonNull Toolbar toolbar, @NonNull TextView tvCodeSent,
      @NonNull TextView tvNewPhoneNumber, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier11 = barrier11;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.callMeBtn = callMeBtn;
    this.codeDeliveryGroup = codeDeliveryGroup;
    this.codeGroup = codeGroup;
    this.etCode = etCode;
    this.etNewPhoneNumber = etNewPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.textMeBtn = textMeBtn;
    this.toolbar = toolbar;
    this.tvCodeSent = tvCodeSent;
    this.tvNewPhoneNumber = tvNewPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root view itself. When attachToParent is
    // true, the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the return, so control reaches the
    // error code below only on a miss.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier11;
      Barrier barrier11 = ViewBindings.findChildViewById(rootView, id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The field name is the camelCase form of the id call_me_btn, as textMeBtn is for
      // text_me_btn.
      id = R.id.call_me_btn;
      AppCompatButton callMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (callMeBtn == null) {
        break missingId;
      }

      id = R.id.codeDeliveryGroup;
      Group codeDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.codeGroup;
      Group codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPhoneNumber;
      ClearableEditText etNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      ClearableEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_me_btn;
      AppCompatButton textMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (textMeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCodeSent;
      TextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneNumber;
      TextView tvNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityChangePhoneBinding((LinearLayoutCompat) rootView, appBar, barrier11,
          buttonCancel, buttonContinue, callMeBtn, codeDeliveryGroup, codeGroup, etCode,
          etNewPhoneNumber, etPhoneNumber, textMeBtn, toolbar, tvCodeSent, tvNewPhoneNumber,
          tvPhoneNumber);
    }
    // Example: if codeGroup is absent, the block exits just after codeDeliveryGroup passes, id is
    // R.id.codeGroup, and its resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

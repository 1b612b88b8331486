/*
 * Gives typed access to the views of the register-user screen so callers don't look them up by id.
 * Both inflate overloads end in bind, which finds every required child under the root, then passes
 * them all to the private constructor; getRoot hands back the root. All fields are final and set
 * once, so a binding always points at the views of the single root it was built from. Callers must
 * add the root to their screen themselves unless they inflate with attachToParent set to true.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

/**
 * Typed handles for R.layout.fragment_register_user: the user name and password fields, the
 * password rules shown as radio buttons with the "or" labels between them, and create.
 */
public final class FragmentRegisterUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final ClearableEditText editNewConfirmPassword;

  @NonNull
  public final ClearableEditText editNewPassword;

  @NonNull
  public final ClearableEditText editUsername;

  @NonNull
  public final TextView or1;

  @NonNull
  public final TextView or2;

  @NonNull
  public final TextView or3;

  @NonNull
  public final RadioButton radioButtonHasAlpha;

  @NonNull
  public final RadioButton radioButtonHasMore;

  @NonNull
  public final RadioButton radioButtonHasNumber;

  @NonNull
  public final RadioButton radioButtonHasSpecial;

  @NonNull
  public final RadioButton radioButtonHasUppercase;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view.
   */
  private FragmentRegisterUserBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCreate,
      @NonNull ClearableEditText editNewConfirmPassword, @NonNull ClearableEditText editNewPassword,
      @NonNull ClearableEditText editUsername, @NonNull TextView or1, @NonNull TextView or2,
      @NonNull TextView or3, @NonNull RadioButton radioButtonHasAlpha,
      @NonNull RadioButton radioButtonHasMore, @NonNull RadioButton radioButtonHasNumber,
      @NonNull RadioButton radioButtonHasSpecial, @NonNull RadioButton radioButtonHasUppercase,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.editNewConfirmPassword = editNewConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editUsername = editUsername;
    this.or1 = or1;
    this.or2 = or2;
    this.or3 = or3;
    this.radioButtonHasAlpha = radioButtonHasAlpha;
    this.radioButtonHasMore = radioButtonHasMore;
    this.radioButtonHasNumber = radioButtonHasNumber;
    this.radioButtonHasSpecial = radioButtonHasSpecial;
    this.radioButtonHasUppercase = radioButtonHasUppercase;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root every call; fragments usually return it from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated for the root; attaching is done
    // by hand below, so root stays the inflated layout itself and is what bind receives.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_register_user. Views are checked in the order below, and
   * the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A labeled block: any break skips the return and falls to the throw after the block.
    missingId: {
      id = R.id.buttonCreate;
      // findChildViewById searches the children of rootView for the id. Its generic result is cast
      // to the declared type, so a view of another class under this id raises ClassCastException
      // instead of returning null.
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.editNewConfirmPassword;
      ClearableEditText editNewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editNewPassword;
      ClearableEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      ClearableEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.or1;
      TextView or1 = ViewBindings.findChildViewById(rootView, id);
      if (or1 == null) {
        break missingId;
      }

      id = R.id.or2;
      TextView or2 = ViewBindings.findChildViewById(rootView, id);
      if (or2 == null) {
        break missingId;
      }

      id = R.id.or3;
      TextView or3 = ViewBindings.findChildViewById(rootView, id);
      if (or3 == null) {
        break missingId;
      }

      id = R.id.radioButtonHasAlpha;
      RadioButton radioButtonHasAlpha = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasAlpha == null) {
        break missingId;
      }

      id = R.id.radioButtonHasMore;
      RadioButton radioButtonHasMore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasMore == null) {
        break missingId;
      }

      id = R.id.radioButtonHasNumber;
      RadioButton radioButtonHasNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasNumber == null) {
        break missingId;
      }

      id = R.id.radioButtonHasSpecial;
      RadioButton radioButtonHasSpecial = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasSpecial == null) {
        break missingId;
      }

      id = R.id.radioButtonHasUppercase;
      RadioButton radioButtonHasUppercase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasUppercase == null) {
        break missingId;
      }

      // Toolbar is the last lookup. If only it is absent, every earlier lookup succeeds, id ends
      // as R.id.toolbar and the error names that resource.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // after all lookups passed.
      return new FragmentRegisterUserBinding((LinearLayout) rootView, buttonCreate,
          editNewConfirmPassword, editNewPassword, editUsername, or1, or2, or3, radioButtonHasAlpha,
          radioButtonHasMore, radioButtonHasNumber, radioButtonHasSpecial, radioButtonHasUppercase,
          toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.telvebex.mobile:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

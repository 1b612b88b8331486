/*
 * Binds the activity_my_info layout to typed public fields. The layout is a LinearLayout root
 * holding a toolbar, a title, name and company texts, avatar and background images, an
 * image-action section with a select-image button, a state text, a view pager and a radio group of
 * three buttons. Both inflate overloads inflate the layout and then pass the root to bind, and
 * callers may also call bind on a root they already have. bind resolves all fourteen child ids and
 * builds an instance only when every one is found. The fields are final, so a binding stays tied
 * to one view tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root to that class.
   */
  private final LinearLayout rootView;

  public final RadioButton buttonContact;

  public final RadioButton buttonPay;

  public final AppCompatImageView buttonSelectImage;

  public final RadioButton buttonSettings;

  public final RadioGroup buttonsGroup;

  public final CircleImageView imageAvatar;

  public final AppCompatImageView imageBackgroundUser;

  public final ConstraintLayout layoutImageAction;

  public final TextView textCompanyName;

  public final TextView textFullName;

  public final TextView textTitle;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  public final TextView viewState;

  /**
   * The constructor is private, so bind is the only place instances are created. That means every
   * field is non-null once bind has checked its lookup.
   */
  private ActivityMyInfoBinding(LinearLayout rootView, RadioButton buttonContact,
      RadioButton buttonPay, AppCompatImageView buttonSelectImage, RadioButton buttonSettings,
      RadioGroup buttonsGroup, CircleImageView imageAvatar, AppCompatImageView imageBackgroundUser,
      ConstraintLayout layoutImageAction, TextView textCompanyName, TextView textFullName,
      TextView textTitle, Toolbar toolbar, ViewPager viewPager, TextView viewState) {
    this.rootView = rootView;
    this.buttonContact = buttonContact;
    this.buttonPay = buttonPay;
    this.buttonSelectImage = buttonSelectImage;
    this.buttonSettings = buttonSettings;
    this.buttonsGroup = buttonsGroup;
    this.imageAvatar = imageAvatar;
    this.imageBackgroundUser = imageBackgroundUser;
    this.layoutImageAction = layoutImageAction;
    this.textCompanyName = textCompanyName;
    this.textFullName = textFullName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewState = viewState;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same root that was handed to bind, for example to pass to setContentView.
    return rootView;
  }

  public static ActivityMyInfoBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityMyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given with attachToRoot false, so the inflater can create layout params from
    // it while the root stays detached. Attaching is then done by hand below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyInfoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // first missing view's id, and later views are never looked up. Example: if buttonContact and
    // buttonPay are found but buttonSelectImage is not, the block exits with id equal to
    // R.id.buttonSelectImage.
    missingId: {
      id = R.id.buttonContact;
      // findChildViewById searches below rootView and returns the type of the declared variable. A
      // view with this id but of another class fails with ClassCastException here rather than
      // producing null.
      RadioButton buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      RadioButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonSelectImage;
      AppCompatImageView buttonSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectImage == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      RadioButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      RadioGroup buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBackgroundUser;
      AppCompatImageView imageBackgroundUser = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundUser == null) {
        break missingId;
      }

      id = R.id.layoutImageAction;
      ConstraintLayout layoutImageAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageAction == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textFullName;
      TextView textFullName = ViewBindings.findChildViewById(rootView, id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewState;
      TextView viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityMyInfoBinding((LinearLayout) rootView, buttonContact, buttonPay,
          buttonSelectImage, buttonSettings, buttonsGroup, imageAvatar, imageBackgroundUser,
          layoutImageAction, textCompanyName, textFullName, textTitle, toolbar, viewPager,
          viewState);
    }
    // getResourceName turns the numeric id into a readable "package:id/entry" name, such as one
    // ending in id/buttonSelectImage, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout missing any required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the fragment_notification_container view tree into a holder with twenty-four view fields
 * beneath a LinearLayout root. inflate() without a parent delegates to the three-argument form,
 * which inflates detached, attaches by hand when asked, and passes the root to bind(). bind()
 * looks up each id beneath the root in alphabetical order of field name and constructs the holder
 * only after all twenty-four are found. The fields are final and never refreshed, and the binding
 * adds no listeners or state of its own.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.fragment_notification_container, the form that composes, saves and distributes one company
 * notification. All fields are non-null, since bind() throws instead.
 */
public final class FragmentNotificationContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot() with its concrete type; the cast that fills it in bind() runs only after
   * every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddAttachment;

  @NonNull
  public final Button buttonDistribute;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSelectEmployees;

  /**
   * The seven CheckBox fields are independent lookups; the binding sets no relation between them
   * or with the EditText fields.
   */
  @NonNull
  public final CheckBox checkAcknowledgement;

  @NonNull
  public final CheckBox checkAllowDismiss;

  @NonNull
  public final CheckBox checkDisplayInbox;

  @NonNull
  public final CheckBox checkDisplayPopup;

  @NonNull
  public final CheckBox checkEmailNotification;

  @NonNull
  public final CheckBox checkMobileNotification;

  @NonNull
  public final CheckBox checkSmsNotification;

  @NonNull
  public final EditText editMobileMessage;

  @NonNull
  public final EditText editNotificationText;

  @NonNull
  public final EditText editSignatureMessage;

  @NonNull
  public final EditText editSmsMessage;

  @NonNull
  public final EditText editTitle;

  /**
   * Looked up like any other view; its visibility is left as the layout declares it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioAllEmployees;

  /**
   * Found by its own id beneath the root, just like the two RadioButtons; bind() does not check
   * that either button sits inside this group, so group-level checked-state behaviour depends on
   * the layout alone.
   */
  @NonNull
  public final RadioGroup radioGroupRecipients;

  @NonNull
  public final RadioButton radioSpecificEmployees;

  /**
   * bind() sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final TextView textSelectedEmployees;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and the twenty-four views in the exact alphabetical order bind() passes them;
   * several parameters share a type, such as the five EditTexts, so reordering compiles yet binds
   * the wrong view to a field.
   */
  private FragmentNotificationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddAttachment,
      @NonNull Button buttonDistribute,
      @NonNull Button buttonSave,
      @NonNull Button buttonSelectEmployees,
      @NonNull CheckBox checkAcknowledgement,
      @NonNull CheckBox checkAllowDismiss,
      @NonNull CheckBox checkDisplayInbox,
      @NonNull CheckBox checkDisplayPopup,
      @NonNull CheckBox checkEmailNotification,
      @NonNull CheckBox checkMobileNotification,
      @NonNull CheckBox checkSmsNotification,
      @NonNull EditText editMobileMessage,
      @NonNull EditText editNotificationText,
      @NonNull EditText editSignatureMessage,
      @NonNull EditText editSmsMessage,
      @NonNull EditText editTitle,
      @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioAllEmployees,
      @NonNull RadioGroup radioGroupRecipients,
      @NonNull RadioButton radioSpecificEmployees,
      @NonNull RecyclerView recyclerAttachments,
      @NonNull TextView textSelectedEmployees,
      @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    // Every parameter is stored unchanged; nothing here validates, since the constructor is
    // private and bind() only calls it with non-null views.
    this.rootView = rootView;
    this.buttonAddAttachment = buttonAddAttachment;
    this.buttonDistribute = buttonDistribute;
    this.buttonSave = buttonSave;
    this.buttonSelectEmployees = buttonSelectEmployees;
    this.checkAcknowledgement = checkAcknowledgement;
    this.checkAllowDismiss = checkAllowDismiss;
    this.checkDisplayInbox = checkDisplayInbox;
    this.checkDisplayPopup = checkDisplayPopup;
    this.checkEmailNotification = checkEmailNotification;
    this.checkMobileNotification = checkMobileNotification;
    this.checkSmsNotification = checkSmsNotification;
    this.editMobileMessage = editMobileMessage;
    this.editNotificationText = editNotificationText;
    this.editSignatureMessage = editSignatureMessage;
    this.editSmsMessage = editSmsMessage;
    this.editTitle = editTitle;
    this.progressBar = progressBar;
    this.radioAllEmployees = radioAllEmployees;
    this.radioGroupRecipients = radioGroupRecipients;
    this.radioSpecificEmployees = radioSpecificEmployees;
    this.recyclerAttachments = recyclerAttachments;
    this.textSelectedEmployees = textSelectedEmployees;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's XML layout parameters unresolved until the view is added
    // to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's own root view, which is
    // what bind() needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_notification_container, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, since nothing above guards that
      // combination.
      parent.addView(root);
    }
    // bind() runs even right after inflation, so a layout that drops or renames any of the
    // twenty-four ids fails at the first inflate rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationContainerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so a break reports the first absent view in this order.
    missingId: {
      // With several views missing, for example checkAllowDismiss and toolbar, the break happens
      // at checkAllowDismiss and toolbar is never searched, so each run reveals only one gap.
      id = R.id.buttonAddAttachment;
      // The generic lookup's result is assigned to a typed local, so a view of another class under
      // this id raises ClassCastException here instead of the missing-view exception.
      Button buttonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAttachment == null) {
        break missingId;
      }

      id = R.id.buttonDistribute;
      Button buttonDistribute = ViewBindings.findChildViewById(rootView, id);
      if (buttonDistribute == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSelectEmployees;
      Button buttonSelectEmployees = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectEmployees == null) {
        break missingId;
      }

      id = R.id.checkAcknowledgement;
      CheckBox checkAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (checkAcknowledgement == null) {
        break missingId;
      }

      id = R.id.checkAllowDismiss;
      CheckBox checkAllowDismiss = ViewBindings.findChildViewById(rootView, id);
      if (checkAllowDismiss == null) {
        break missingId;
      }

      id = R.id.checkDisplayInbox;
      CheckBox checkDisplayInbox = ViewBindings.findChildViewById(rootView, id);
      if (checkDisplayInbox == null) {
        break missingId;
      }

      id = R.id.checkDisplayPopup;
      CheckBox checkDisplayPopup = ViewBindings.findChildViewById(rootView, id);
      if (checkDisplayPopup == null) {
        break missingId;
      }

      id = R.id.checkEmailNotification;
      CheckBox checkEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailNotification == null) {
        break missingId;
      }

      id = R.id.checkMobileNotification;
      CheckBox checkMobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkMobileNotification == null) {
        break missingId;
      }

      id = R.id.checkSmsNotification;
      CheckBox checkSmsNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkSmsNotification == null) {
        break missingId;
      }

      id = R.id.editMobileMessage;
      EditText editMobileMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMobileMessage == null) {
        break missingId;
      }

      id = R.id.editNotificationText;
      EditText editNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (editNotificationText == null) {
        break missingId;
      }

      id = R.id.editSignatureMessage;
      EditText editSignatureMessage = ViewBindings.findChildViewById(rootView, id);
      if (editSignatureMessage == null) {
        break missingId;
      }

      id = R.id.editSmsMessage;
      EditText editSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (editSmsMessage == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // radioAllEmployees is looked up before radioGroupRecipients only because of alphabetical
      // order; the lookup searches the whole tree below the root, so nesting inside the group does
      // not matter.
      id = R.id.radioAllEmployees;
      RadioButton radioAllEmployees = ViewBindings.findChildViewById(rootView, id);
      if (radioAllEmployees == null) {
        break missingId;
      }

      id = R.id.radioGroupRecipients;
      RadioGroup radioGroupRecipients = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRecipients == null) {
        break missingId;
      }

      // Like radioAllEmployees, this button is found from the root, not from within
      // radioGroupRecipients.
      id = R.id.radioSpecificEmployees;
      RadioButton radioSpecificEmployees = ViewBindings.findChildViewById(rootView, id);
      if (radioSpecificEmployees == null) {
        break missingId;
      }

      id = R.id.recyclerAttachments;
      RecyclerView recyclerAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachments == null) {
        break missingId;
      }

      id = R.id.textSelectedEmployees;
      TextView textSelectedEmployees = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedEmployees == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The last lookup; the view under this id must be the androidx.appcompat Toolbar named by
      // the field type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the LinearLayout cast is
      // evaluated only here, after all lookups have passed.
      return new FragmentNotificationContainerBinding((LinearLayout) rootView,
          buttonAddAttachment,
          buttonDistribute,
          buttonSave,
          buttonSelectEmployees,
          checkAcknowledgement,
          checkAllowDismiss,
          checkDisplayInbox,
          checkDisplayPopup,
          checkEmailNotification,
          checkMobileNotification,
          checkSmsNotification,
          editMobileMessage,
          editNotificationText,
          editSignatureMessage,
          editSmsMessage,
          editTitle,
          progressBar,
          radioAllEmployees,
          radioGroupRecipients,
          radioSpecificEmployees,
          recyclerAttachments,
          textSelectedEmployees,
          textTitle,
          toolbar);
    }
    // Reached only through a break; getResourceName yields the package:type/name form of id, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the viewing tracker enquiry screen's layout to typed fields, so callers can reach its
 * views without doing their own lookups. bind takes the inflated root and finds each required
 * child by resource id in a fixed order. It stops at the first missing child and throws with that
 * view's resource name. Three children are included layouts and are wrapped in their own binding
 * classes. The root must be a FrameLayout: getRoot returns it, and it is also exposed as
 * viewingTrackerScreen. Once built, every field is final and holds the view found at bind time.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.propertylistingdetails.R;
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ui.ViewingTrackerConfirmationDialogComposeView;
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ui.emailenquiryagentbranding.EmailEnquiryAgentBrandingComposeView;
import nz.norbenex.InputFieldView;
import nz.norbenex.databinding.DividerViewBinding;

public final class FragmentViewingTrackerBinding implements ViewBinding {
  /**
   * Same object as viewingTrackerScreen; it is kept private and handed out through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmailEnquiryAgentBrandingComposeView agentBranding;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final MaterialButton buttonEnquire;

  @NonNull
  public final TextView commentCountLabel;

  /**
   * Each InputFieldView field maps to one id in the layout, and bind checks all of them before
   * this class is constructed.
   */
  @NonNull
  public final InputFieldView commentEditText;

  @NonNull
  public final InputFieldView emailEditText;

  @NonNull
  public final Space emailMeCopySpacer;

  @NonNull
  public final ScrollView enquiryForm;

  @NonNull
  public final InputFieldView firstNameEditText;

  @NonNull
  public final InputFieldView lastNameEditText;

  @NonNull
  public final InputFieldView phoneEditText;

  @NonNull
  public final TextView rentiDisclaimer;

  /**
   * Binding for an included layout rather than a view: its inner views are reached through this
   * object, for example viewAppraisalRequest.getRoot() for the included root.
   */
  @NonNull
  public final SwitchAppraisalRequestBinding viewAppraisalRequest;

  @NonNull
  public final DividerViewBinding viewAppraisalRequestDivider;

  /**
   * Also an included layout binding, built from the child found under view_email_me_copy.
   */
  @NonNull
  public final SwitchSendMeEmailCopyPldBinding viewEmailMeCopy;

  @NonNull
  public final ImageView viewingTimeIconImageview;

  @NonNull
  public final FrameLayout viewingTimeLayout;

  @NonNull
  public final TextView viewingTimeTextview;

  @NonNull
  public final ViewingTrackerConfirmationDialogComposeView viewingTrackerConfirmationDialog;

  /**
   * Not looked up as a child: bind assigns the root view itself here, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout viewingTrackerScreen;

  /**
   * Private, so instances come only from bind, which has already rejected any missing child; the
   * constructor only stores references.
   */
  private FragmentViewingTrackerBinding(@NonNull FrameLayout rootView,
      @NonNull EmailEnquiryAgentBrandingComposeView agentBranding,
      @NonNull LinearLayout background, @NonNull MaterialButton buttonEnquire,
      @NonNull TextView commentCountLabel, @NonNull InputFieldView commentEditText,
      @NonNull InputFieldView emailEditText, @NonNull Space emailMeCopySpacer,
      @NonNull ScrollView enquiryForm, @NonNull InputFieldView firstNameEditText,
      @NonNull InputFieldView lastNameEditText, @NonNull InputFieldView phoneEditText,
      @NonNull TextView rentiDisclaimer, @NonNull SwitchAppraisalRequestBinding viewAppraisalRequest,
      @NonNull DividerViewBinding viewAppraisalRequestDivider,
      @NonNull SwitchSendMeEmailCopyPldBinding viewEmailMeCopy,
      @NonNull ImageView viewingTimeIconImageview, @NonNull FrameLayout viewingTimeLayout,
      @NonNull TextView viewingTimeTextview,
      @NonNull ViewingTrackerConfirmationDialogComposeView viewingTrackerConfirmationDialog,
      @NonNull FrameLayout viewingTrackerScreen) {
    this.rootView = rootView;
    this.agentBranding = agentBranding;
    this.background = background;
    this.buttonEnquire = buttonEnquire;
    this.commentCountLabel = commentCountLabel;
    this.commentEditText = commentEditText;
    this.emailEditText = emailEditText;
    this.emailMeCopySpacer = emailMeCopySpacer;
    this.enquiryForm = enquiryForm;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
    this.rentiDisclaimer = rentiDisclaimer;
    this.viewAppraisalRequest = viewAppraisalRequest;
    this.viewAppraisalRequestDivider = viewAppraisalRequestDivider;
    this.viewEmailMeCopy = viewEmailMeCopy;
    this.viewingTimeIconImageview = viewingTimeIconImageview;
    this.viewingTimeLayout = viewingTimeLayout;
    this.viewingTimeTextview = viewingTimeTextview;
    this.viewingTrackerConfirmationDialog = viewingTrackerConfirmationDialog;
    this.viewingTrackerScreen = viewingTrackerScreen;
  }

  /**
   * Returns the view passed to bind, narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated root of this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches below the root and returns null when no view
   * has the id.
   */
  @NonNull
  public static FragmentViewingTrackerBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still holds the id of the failed
    // lookup, which the error path needs.
    int id;
    // Labeled block used as a single exit for failures: every null check breaks out here, and the
    // return inside is reached only if all lookups succeed.
    missingId: {
      id = R.id.agentBranding;
      EmailEnquiryAgentBrandingComposeView agentBranding = ViewBindings.findChildViewById(rootView, id);
      // The checks run in the order written, so when several views are missing, only the first one
      // in this sequence is reported.
      if (agentBranding == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_enquire;
      MaterialButton buttonEnquire = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnquire == null) {
        break missingId;
      }

      id = R.id.comment_count_label;
      TextView commentCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentCountLabel == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      InputFieldView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      InputFieldView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_me_copy_spacer;
      Space emailMeCopySpacer = ViewBindings.findChildViewById(rootView, id);
      if (emailMeCopySpacer == null) {
        break missingId;
      }

      id = R.id.enquiry_form;
      ScrollView enquiryForm = ViewBindings.findChildViewById(rootView, id);
      if (enquiryForm == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      InputFieldView firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      InputFieldView lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      InputFieldView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.renti_disclaimer;
      TextView rentiDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rentiDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_appraisal_request;
      // Looked up as a plain View first, because the included layout's root type is left to its
      // own binding class.
      View viewViewAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewViewAppraisalRequest == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, so its inner views are reached through
      // viewAppraisalRequest.
      SwitchAppraisalRequestBinding viewAppraisalRequest = SwitchAppraisalRequestBinding.bind(viewViewAppraisalRequest);

      id = R.id.view_appraisal_request_divider;
      View viewViewAppraisalRequestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewViewAppraisalRequestDivider == null) {
        break missingId;
      }
      // Same two-step pattern: the divider include is found as a View, then wrapped in
      // DividerViewBinding.
      DividerViewBinding viewAppraisalRequestDivider = DividerViewBinding.bind(viewViewAppraisalRequestDivider);

      id = R.id.view_email_me_copy;
      View viewViewEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewViewEmailMeCopy == null) {
        break missingId;
      }
      SwitchSendMeEmailCopyPldBinding viewEmailMeCopy = SwitchSendMeEmailCopyPldBinding.bind(viewViewEmailMeCopy);

      id = R.id.viewing_time_icon_imageview;
      ImageView viewingTimeIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeIconImageview == null) {
        break missingId;
      }

      id = R.id.viewing_time_layout;
      FrameLayout viewingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeLayout == null) {
        break missingId;
      }

      id = R.id.viewing_time_textview;
      TextView viewingTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeTextview == null) {
        break missingId;
      }

      id = R.id.viewing_tracker_confirmation_dialog;
      ViewingTrackerConfirmationDialogComposeView viewingTrackerConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewingTrackerConfirmationDialog == null) {
        break missingId;
      }

      //noinspection UnnecessaryLocalVariable
      FrameLayout viewingTrackerScreen = (FrameLayout) rootView;

      // rootView is cast to FrameLayout for both the root field and viewingTrackerScreen, so a
      // root of any other type throws ClassCastException here, even after all children were found.
      return new FragmentViewingTrackerBinding((FrameLayout) rootView, agentBranding, background,
          buttonEnquire, commentCountLabel, commentEditText, emailEditText, emailMeCopySpacer,
          enquiryForm, firstNameEditText, lastNameEditText, phoneEditText, rentiDisclaimer,
          viewAppraisalRequest, viewAppraisalRequestDivider, viewEmailMeCopy,
          viewingTimeIconImageview, viewingTimeLayout, viewingTimeTextview,
          viewingTrackerConfirmationDialog, viewingTrackerScreen);
    }
    // Reached only by a break. Example: if button_enquire is absent, the first two lookups pass
    // and id is left at R.id.button_enquire. getResourceName then yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time names the exact view the layout lacks, rather than leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

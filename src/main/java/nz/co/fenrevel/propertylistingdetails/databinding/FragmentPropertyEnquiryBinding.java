/*
 * Holds typed references to the views of the property enquiry screen layout, so the enquiry
 * fragment can reach its form fields, switches, confirmation dialog and button without finding
 * them by id itself. The static bind() finds each required child by id in a fixed order and wraps
 * the three included layouts in their own bindings. Only after every lookup succeeds does it call
 * the private constructor, so a half-filled binding never exists. The first missing id ends the
 * lookup and is reported by resource name in a NullPointerException. The root must be a
 * FrameLayout, because bind() casts it to one for both rootView and propertyEnquiryScreen.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.databinding.SwitchAppraisalRequestBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.emailenquiryagentbranding.EmailEnquiryAgentBrandingComposeView;
import nz.co.fenrevel.propertylistingdetails.R;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryConfirmationDialogComposeView;
import nz.norbenex.InputFieldView;
import nz.norbenex.databinding.DividerViewBinding;

/**
 * View binding for the property enquiry screen (fragment_property_enquiry); every field holds a
 * view that bind() found under the root.
 */
public final class FragmentPropertyEnquiryBinding implements ViewBinding {
  /**
   * The view passed to bind(), cast to FrameLayout; getRoot() returns it, and it is the same
   * object as propertyEnquiryScreen.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final EmailEnquiryAgentBrandingComposeView agentBranding;
  @NonNull
  public final MaterialButton buttonEnquire;
  @NonNull
  public final TextView commentCountLabel;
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
  public final PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog;
  /**
   * Not found by id: bind() sets it to the root itself, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final FrameLayout propertyEnquiryScreen;
  @NonNull
  public final TextView rentiDisclaimer;
  /**
   * A nested binding rather than a view; the switch's own children are reached through it, and its
   * bind() runs inside this class's bind().
   */
  @NonNull
  public final SwitchAppraisalRequestBinding viewAppraisalRequest;
  /**
   * Nested binding whose root is the view found under view_appraisal_request_divider.
   */
  @NonNull
  public final DividerViewBinding viewAppraisalRequestDivider;
  /**
   * Nested binding from this module; its bind() throws its own NullPointerException if the switch
   * inside the include is missing.
   */
  @NonNull
  public final SwitchSendMeEmailCopyPldBinding viewEmailMeCopy;
  @NonNull
  public final FrameLayout viewingTimeLayout;
  @NonNull
  public final TextView viewingTimeTextview;
  /**
   * Private, so instances come only from bind(), which has already checked that every child view
   * is present.
   */
  private FragmentPropertyEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull EmailEnquiryAgentBrandingComposeView agentBranding,
      @NonNull MaterialButton buttonEnquire,
      @NonNull TextView commentCountLabel,
      @NonNull InputFieldView commentEditText,
      @NonNull InputFieldView emailEditText,
      @NonNull Space emailMeCopySpacer,
      @NonNull ScrollView enquiryForm,
      @NonNull InputFieldView firstNameEditText,
      @NonNull InputFieldView lastNameEditText,
      @NonNull InputFieldView phoneEditText,
      @NonNull PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog,
      @NonNull FrameLayout propertyEnquiryScreen,
      @NonNull TextView rentiDisclaimer,
      @NonNull SwitchAppraisalRequestBinding viewAppraisalRequest,
      @NonNull DividerViewBinding viewAppraisalRequestDivider,
      @NonNull SwitchSendMeEmailCopyPldBinding viewEmailMeCopy,
      @NonNull FrameLayout viewingTimeLayout,
      @NonNull TextView viewingTimeTextview) {
    this.rootView = rootView;
    this.agentBranding = agentBranding;
    this.buttonEnquire = buttonEnquire;
    this.commentCountLabel = commentCountLabel;
    this.commentEditText = commentEditText;
    this.emailEditText = emailEditText;
    this.emailMeCopySpacer = emailMeCopySpacer;
    this.enquiryForm = enquiryForm;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
    this.propertyEnquiryConfirmationDialog = propertyEnquiryConfirmationDialog;
    this.propertyEnquiryScreen = propertyEnquiryScreen;
    this.rentiDisclaimer = rentiDisclaimer;
    this.viewAppraisalRequest = viewAppraisalRequest;
    this.viewAppraisalRequestDivider = viewAppraisalRequestDivider;
    this.viewEmailMeCopy = viewEmailMeCopy;
    this.viewingTimeLayout = viewingTimeLayout;
    this.viewingTimeTextview = viewingTimeTextview;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child by id and returns the binding only if all of them are found.
   */
  @NonNull
  public static FragmentPropertyEnquiryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id of the first missing view is still
    // readable after a break.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below with one
    // break; the return inside the block is the only way out on success.
    missingId: {
      id = R.id.agentBranding;
      // The lookup searches the root's descendants, so views nested inside the scrolling form are
      // found. The result is assigned to a typed local, so a view with this id but another class
      // throws ClassCastException here rather than reaching the missing-view error.
      EmailEnquiryAgentBrandingComposeView agentBranding = ViewBindings.findChildViewById(rootView, id);
      if (agentBranding == null) {
        break missingId;
      }

      id = R.id.button_enquire;
      MaterialButton buttonEnquire = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnquire == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, for example comment_count_label beside commentEditText,
      // because each id is exactly as the layout declares it; the Java field names are camelCase
      // either way.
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

      id = R.id.propertyEnquiryConfirmationDialog;
      PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.renti_disclaimer;
      TextView rentiDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rentiDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_appraisal_request;
      // Included layouts are first found as a plain View and then handed to their own binding's
      // bind(). A missing include breaks out here with this id, while a missing view inside the
      // include throws from the nested bind() with that inner id.
      View viewViewAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewViewAppraisalRequest == null) {
        break missingId;
      }
      // The nested bind() runs before the remaining lookups, so a fault inside this include is
      // reported even if a later id such as viewing_time_layout is also missing.
      SwitchAppraisalRequestBinding viewAppraisalRequest = SwitchAppraisalRequestBinding.bind(viewViewAppraisalRequest);

      id = R.id.view_appraisal_request_divider;
      View viewViewAppraisalRequestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewViewAppraisalRequestDivider == null) {
        break missingId;
      }
      DividerViewBinding viewAppraisalRequestDivider = DividerViewBinding.bind(viewViewAppraisalRequestDivider);

      id = R.id.view_email_me_copy;
      View viewViewEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewViewEmailMeCopy == null) {
        break missingId;
      }
      // SwitchSendMeEmailCopyPldBinding.bind casts the include's root to RelativeLayout, so the
      // included layout must keep that root type or this line throws ClassCastException.
      SwitchSendMeEmailCopyPldBinding viewEmailMeCopy = SwitchSendMeEmailCopyPldBinding.bind(viewViewEmailMeCopy);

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

      //noinspection UnnecessaryLocalVariable
      FrameLayout propertyEnquiryScreen = (FrameLayout) rootView;

      // Arguments are positional, and several share a type (five InputFieldViews, four TextViews),
      // so swapping two of them would still compile but bind the wrong fields. The FrameLayout
      // cast also runs only here, after every lookup has succeeded.
      return new FragmentPropertyEnquiryBinding((FrameLayout) rootView, agentBranding, buttonEnquire, commentCountLabel, commentEditText, emailEditText, emailMeCopySpacer, enquiryForm, firstNameEditText, lastNameEditText, phoneEditText, propertyEnquiryConfirmationDialog, propertyEnquiryScreen, rentiDisclaimer, viewAppraisalRequest, viewAppraisalRequestDivider, viewEmailMeCopy, viewingTimeLayout, viewingTimeTextview);
    }
    // Turns the numeric id into its resource name so the error names the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if enquiry_form is absent, id still holds R.id.enquiry_form when the break lands,
    // so the message ends with its full name in package:id/enquiry_form form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of an enquiry screen whose root is a FrameLayout. The static
 * bind method looks up each required view by id under the given root, in a fixed order. Three of
 * those views are wrapped in their own binding objects, and everything is then passed to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource. A binding object therefore exists only when every view
 * was found, and its final fields show the view tree as it was at bind time.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.presenter.viewingtracker.ViewingTrackerConfirmationDialogComposeView;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.emailenquiryagentbranding.EmailEnquiryAgentBrandingComposeView;
import nz.norbenex.InputFieldView;
import nz.norbenex.databinding.DividerViewBinding;

public final class FragmentViewingTrackerBinding implements ViewBinding {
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
   * A nested binding rather than a View; its switch is reached through this object's own fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final SwitchAppraisalRequestBinding viewAppraisalRequest;

  /**
   * Binding for the divider view, defined in another package; only the view lookup and its bind
   * call happen here.
   */
  @NonNull
  public final DividerViewBinding viewAppraisalRequestDivider;

  @NonNull
  public final SwitchSendMeEmailCopyBinding viewEmailMeCopy;

  @NonNull
  public final ImageView viewingTimeIconImageview;

  @NonNull
  public final FrameLayout viewingTimeLayout;

  @NonNull
  public final TextView viewingTimeTextview;

  @NonNull
  public final ViewingTrackerConfirmationDialogComposeView viewingTrackerConfirmationDialog;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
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
      @NonNull SwitchSendMeEmailCopyBinding viewEmailMeCopy,
      @NonNull ImageView viewingTimeIconImageview, @NonNull FrameLayout viewingTimeLayout,
      @NonNull TextView viewingTimeTextview,
      @NonNull ViewingTrackerConfirmationDialogComposeView viewingTrackerConfirmationDialog) {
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a FrameLayout holding every id below. The lookups run in
   * declaration order, so when several views are missing, only the first one checked is reported.
   */
  @NonNull
  public static FragmentViewingTrackerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every failed check breaks out of this labelled block with id still holding the id that
    // failed. The success path returns from inside the block, so the code after it runs only on a
    // miss. Example: if button_enquire is absent, agentBranding and background pass, id is set to
    // R.id.button_enquire, the lookup returns null, and the thrown message names that resource.
    missingId: {
      id = R.id.agentBranding;
      EmailEnquiryAgentBrandingComposeView agentBranding = ViewBindings.findChildViewById(rootView, id);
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
      // Looked up as a plain View because its concrete type is checked by the nested binding's
      // bind, not here.
      View viewAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewAppraisalRequest == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if its switch is missing, so a failure
      // here can name an id from the sub-layout rather than from this list.
      SwitchAppraisalRequestBinding binding_viewAppraisalRequest = SwitchAppraisalRequestBinding.bind(viewAppraisalRequest);

      id = R.id.view_appraisal_request_divider;
      View viewAppraisalRequestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAppraisalRequestDivider == null) {
        break missingId;
      }
      // Same pattern as the appraisal-request view: a null lookup breaks out first, then the
      // nested bind wraps the found view.
      DividerViewBinding binding_viewAppraisalRequestDivider = DividerViewBinding.bind(viewAppraisalRequestDivider);

      id = R.id.view_email_me_copy;
      View viewEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailMeCopy == null) {
        break missingId;
      }
      // Third nested binding; by this point the appraisal view and the divider have both been
      // found and wrapped.
      SwitchSendMeEmailCopyBinding binding_viewEmailMeCopy = SwitchSendMeEmailCopyBinding.bind(viewEmailMeCopy);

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

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout fails
      // with ClassCastException, not the missing-view error.
      return new FragmentViewingTrackerBinding((FrameLayout) rootView, agentBranding, background,
          buttonEnquire, commentCountLabel, commentEditText, emailEditText, emailMeCopySpacer,
          enquiryForm, firstNameEditText, lastNameEditText, phoneEditText, rentiDisclaimer,
          binding_viewAppraisalRequest, binding_viewAppraisalRequestDivider,
          binding_viewEmailMeCopy, viewingTimeIconImageview, viewingTimeLayout, viewingTimeTextview,
          viewingTrackerConfirmationDialog);
    }
    // Turns the numeric id into its "package:type/name" form so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

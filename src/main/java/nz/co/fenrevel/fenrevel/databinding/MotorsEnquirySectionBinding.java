/*
 * Binds the sticky enquiry section: a FrameLayout root with two MaterialButtons, one for emailing
 * the dealer and one for live chat. bind finds both buttons by ID, throwing a NullPointerException
 * that names the first absent one, and takes stickyEnquirySection from the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MotorsEnquirySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton emailDealerButton;

  @NonNull
  public final MaterialButton liveChatButton;

  /**
   * This is the same object as getRoot(), since bind casts the root into it rather than searching
   * for an ID.
   */
  @NonNull
  public final FrameLayout stickyEnquirySection;

  private MotorsEnquirySectionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton emailDealerButton, @NonNull MaterialButton liveChatButton,
      @NonNull FrameLayout stickyEnquirySection) {
    this.rootView = rootView;
    this.emailDealerButton = emailDealerButton;
    this.liveChatButton = liveChatButton;
    this.stickyEnquirySection = stickyEnquirySection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsEnquirySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailDealerButton;
      MaterialButton emailDealerButton = ViewBindings.findChildViewById(rootView, id);
      if (emailDealerButton == null) {
        break missingId;
      }

      // This lookup is only reached when the email button was found, so with both buttons absent
      // the message names emailDealerButton.
      id = R.id.liveChatButton;
      MaterialButton liveChatButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both buttons have
      // been found.
      FrameLayout stickyEnquirySection = (FrameLayout) rootView;

      return new MotorsEnquirySectionBinding((FrameLayout) rootView, emailDealerButton,
          liveChatButton, stickyEnquirySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

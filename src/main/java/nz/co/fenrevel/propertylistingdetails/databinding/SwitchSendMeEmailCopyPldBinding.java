/*
 * Binds the email-me-a-copy layout's views. bind finds the switch under the given root view and
 * casts that root to RelativeLayout. It returns a binding that holds both, and getRoot hands the
 * root back unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.propertylistingdetails.R;
import nz.norbenex.Switch;

/**
 * Wraps the included "email me a copy" layout (switch_send_me_email_copy_pld), whose root must be
 * a RelativeLayout.
 */
public final class SwitchSendMeEmailCopyPldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchEmailMeCopy;

  private SwitchSendMeEmailCopyPldBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchEmailMeCopy) {
    this.rootView = rootView;
    this.switchEmailMeCopy = switchEmailMeCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSendMeEmailCopyPldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a missing view to one shared error path below, while a found view
    // returns from inside the block.
    missingId: {
      id = R.id.switch_email_me_copy;
      Switch switchEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailMeCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new SwitchSendMeEmailCopyPldBinding((RelativeLayout) rootView, switchEmailMeCopy);
    }
    // getResourceName turns the id into its full resource name, so the exception names the missing
    // view. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout root and the single Switch it must contain. bind looks the switch up by
 * id and throws a NullPointerException naming that id when the lookup returns null. On success it
 * returns an object holding both views.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class SwitchAppraisalRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchAppraisalRequest;

  private SwitchAppraisalRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchAppraisalRequest) {
    this.rootView = rootView;
    this.switchAppraisalRequest = switchAppraisalRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a RelativeLayout that contains switch_appraisal_request; the enquiry
   * screen's bind calls this for its appraisal-request view.
   */
  @NonNull
  public static SwitchAppraisalRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.switch_appraisal_request;
      Switch switchAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (switchAppraisalRequest == null) {
        break missingId;
      }

      // The cast happens only after the switch is found, so a root of another type fails with
      // ClassCastException.
      return new SwitchAppraisalRequestBinding((RelativeLayout) rootView, switchAppraisalRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a single nz.norbenex Switch inside a RelativeLayout root. bind() is the
 * only factory, and it throws a NullPointerException naming the id if the switch is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class SwitchSendMeEmailCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchEmailMeCopy;

  private SwitchSendMeEmailCopyBinding(@NonNull RelativeLayout rootView,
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
  public static SwitchSendMeEmailCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_email_me_copy;
      // The generic lookup returns whatever view has this id. If that view is not this Switch
      // type, the assignment throws ClassCastException instead of reaching the missing-id error.
      Switch switchEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailMeCopy == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, after the switch has been found.
      return new SwitchSendMeEmailCopyBinding((RelativeLayout) rootView, switchEmailMeCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the email-me-copy cell, whose one required child is a custom Switch type;
 * bind finds it under the given root and builds the binding through the private constructor, and
 * getRoot returns that root unchanged.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class CellMotorsBookTestDriveEmailMeCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch emailMeCopySwitch;

  private CellMotorsBookTestDriveEmailMeCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch emailMeCopySwitch) {
    this.rootView = rootView;
    this.emailMeCopySwitch = emailMeCopySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveEmailMeCopyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup for id failed; the two lines after it turn that
    // ID into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.emailMeCopySwitch;
      Switch emailMeCopySwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailMeCopySwitch == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new CellMotorsBookTestDriveEmailMeCopyBinding((ConstraintLayout) rootView, emailMeCopySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

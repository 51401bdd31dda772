/*
 * Binds the submit cell, whose frame root doubles as the submit layout and contains the submit
 * button. bind looks up only the button; the layout field is the root cast to FrameLayout, so
 * rootView and submitTestDriveLayout are the same object.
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
public final class CellMotorsBookTestDriveSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton submitTestDriveButton;

  @NonNull
  public final FrameLayout submitTestDriveLayout;

  private CellMotorsBookTestDriveSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton submitTestDriveButton,
      @NonNull FrameLayout submitTestDriveLayout) {
    this.rootView = rootView;
    this.submitTestDriveButton = submitTestDriveButton;
    this.submitTestDriveLayout = submitTestDriveLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitTestDriveButton;
      MaterialButton submitTestDriveButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTestDriveButton == null) {
        break missingId;
      }

      // There is no lookup here because the layout is the root itself, and a child search under
      // the root would not match the root, so the root is reused directly.
      FrameLayout submitTestDriveLayout = (FrameLayout) rootView;

      return new CellMotorsBookTestDriveSubmitBinding((FrameLayout) rootView, submitTestDriveButton,
          submitTestDriveLayout);
    }
    // Only the button lookup can break to here, so the message always names the submit button's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

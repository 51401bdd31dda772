/*
 * Binds a frame-rooted cell holding a single BookTestDriveIconCell, found by ID under the root
 * during bind; the private constructor keeps the root and that cell, and getRoot returns the root
 * given to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell;

@Instrumented
public final class CellMotorsBookTestDriveIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BookTestDriveIconCell iconCell;

  private CellMotorsBookTestDriveIconBinding(@NonNull FrameLayout rootView,
      @NonNull BookTestDriveIconCell iconCell) {
    this.rootView = rootView;
    this.iconCell = iconCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconCell;
      // The assignment types the result as BookTestDriveIconCell, so a view with this ID of
      // another class throws ClassCastException rather than taking the missing-ID path.
      BookTestDriveIconCell iconCell = ViewBindings.findChildViewById(rootView, id);
      if (iconCell == null) {
        break missingId;
      }

      return new CellMotorsBookTestDriveIconBinding((FrameLayout) rootView, iconCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

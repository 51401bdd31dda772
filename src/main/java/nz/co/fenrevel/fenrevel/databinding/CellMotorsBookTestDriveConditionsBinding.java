/*
 * Gives typed access to a ConstraintLayout-rooted cell that holds an info icon, a chevron and an
 * included divider. bind, the only factory, finds the divider first and wraps it in a nested
 * CellDividerBinding, then finds both images. Any missing view stops it with a
 * NullPointerException naming that view's resource.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellMotorsBookTestDriveConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included divider layout; reach the divider's views through it
   * rather than through a field here.
   */
  @NonNull
  public final CellDividerBinding bottomDivider;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView infoImageView;

  private CellMotorsBookTestDriveConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDividerBinding bottomDivider, @NonNull ImageView chevronImageView,
      @NonNull ImageView infoImageView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.chevronImageView = chevronImageView;
    this.infoImageView = infoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bottomDivider;
      id = R.id.bottomDivider;
      bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Built before the image lookups, so a failure inside CellDividerBinding.bind surfaces ahead
      // of any missing image.
      CellDividerBinding binding_bottomDivider = CellDividerBinding.bind(bottomDivider);

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      return new CellMotorsBookTestDriveConditionsBinding((ConstraintLayout) rootView,
          binding_bottomDivider, chevronImageView, infoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a toggle row by looking up its body and caption TextViews and its Switch under a
 * LinearLayout root. bind stops at the first view not found and throws a NullPointerException
 * naming its id; otherwise it returns a binding holding all three views and the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

/**
 * Binding for a LinearLayout toggle row with body and caption TextViews and a Switch from
 * nz.norbenex.
 */
@Instrumented
public final class MarketplaceCourierToggleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courierBodyToggleTextView;

  @NonNull
  public final TextView courierCaptionToggleTextView;

  /**
   * Typed as the nz.norbenex Switch imported above, so callers get that class's API rather than
   * the platform switch.
   */
  @NonNull
  public final Switch courierToggleSwitch;

  private MarketplaceCourierToggleCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courierBodyToggleTextView, @NonNull TextView courierCaptionToggleTextView,
      @NonNull Switch courierToggleSwitch) {
    this.rootView = rootView;
    this.courierBodyToggleTextView = courierBodyToggleTextView;
    this.courierCaptionToggleTextView = courierCaptionToggleTextView;
    this.courierToggleSwitch = courierToggleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierToggleCellBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run body, caption, switch; a missing switch is reported only when both text
    // views were found.
    missingId: {
      id = R.id.courierBodyToggleTextView;
      TextView courierBodyToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courierBodyToggleTextView == null) {
        break missingId;
      }

      id = R.id.courierCaptionToggleTextView;
      TextView courierCaptionToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courierCaptionToggleTextView == null) {
        break missingId;
      }

      id = R.id.courierToggleSwitch;
      // The declared type is the nz.norbenex Switch; the found view is returned as that type
      // without a check here.
      Switch courierToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (courierToggleSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws ClassCastException.
      return new MarketplaceCourierToggleCellBinding((LinearLayout) rootView,
          courierBodyToggleTextView, courierCaptionToggleTextView, courierToggleSwitch);
    }
    // id still holds the id of the failed lookup, so the message carries a name of the form
    // package:id/courierToggleSwitch when only the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

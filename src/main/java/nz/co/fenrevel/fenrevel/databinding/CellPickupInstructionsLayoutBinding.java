/*
 * Collects typed references to the views of a RelativeLayout-rooted cell: a linear layout, an
 * icon, a nested relative layout, a nz.norbenex Switch and an EditText. bind looks up five
 * children in a fixed order and stops at the first one missing, throwing an exception that names
 * its resource. When all five are present, the root is stored twice, once as rootView and once as
 * pickupInstructionsLayoutCell. No inflate method is offered, so callers pass a view that is
 * already inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class CellPickupInstructionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout instructionsLinearlayout;

  @NonNull
  public final ImageView pickupAvailableIcon;

  @NonNull
  public final RelativeLayout pickupAvailableLayout;

  @NonNull
  public final Switch pickupAvailableSwitch;

  @NonNull
  public final EditText pickupInstructionsEdittext;

  /**
   * Same object as rootView; unlike that private field, it can be read directly.
   */
  @NonNull
  public final RelativeLayout pickupInstructionsLayoutCell;

  private CellPickupInstructionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout instructionsLinearlayout, @NonNull ImageView pickupAvailableIcon,
      @NonNull RelativeLayout pickupAvailableLayout, @NonNull Switch pickupAvailableSwitch,
      @NonNull EditText pickupInstructionsEdittext,
      @NonNull RelativeLayout pickupInstructionsLayoutCell) {
    this.rootView = rootView;
    this.instructionsLinearlayout = instructionsLinearlayout;
    this.pickupAvailableIcon = pickupAvailableIcon;
    this.pickupAvailableLayout = pickupAvailableLayout;
    this.pickupAvailableSwitch = pickupAvailableSwitch;
    this.pickupInstructionsEdittext = pickupInstructionsEdittext;
    this.pickupInstructionsLayoutCell = pickupInstructionsLayoutCell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPickupInstructionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.instructionsLinearlayout;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // instead of throwing when nothing matches.
      LinearLayout instructionsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLinearlayout == null) {
        break missingId;
      }

      id = R.id.pickup_available_icon;
      ImageView pickupAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupAvailableIcon == null) {
        break missingId;
      }

      id = R.id.pickup_available_layout;
      RelativeLayout pickupAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupAvailableLayout == null) {
        break missingId;
      }

      id = R.id.pickup_available_switch;
      // Switch is the nz.norbenex class, not the platform one, so the layout must declare that
      // exact type or the assignment fails at runtime.
      Switch pickupAvailableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pickupAvailableSwitch == null) {
        break missingId;
      }

      id = R.id.pickup_instructions_edittext;
      EditText pickupInstructionsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructionsEdittext == null) {
        break missingId;
      }

      // No lookup is needed here because the root view is reused; the cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout pickupInstructionsLayoutCell = (RelativeLayout) rootView;

      return new CellPickupInstructionsLayoutBinding((RelativeLayout) rootView,
          instructionsLinearlayout, pickupAvailableIcon, pickupAvailableLayout,
          pickupAvailableSwitch, pickupInstructionsEdittext, pickupInstructionsLayoutCell);
    }
    // Example: if the layout lacks pickup_instructions_edittext, the first four checks pass, the
    // fifth breaks to here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

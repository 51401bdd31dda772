/*
 * Binds a layout rooted at a LinearLayout that pairs a header text with a Switch of the imported
 * nz.norbenex type. bind finds the header first, then the switch, and returns a holder only when
 * both exist. Otherwise it throws NullPointerException naming the first missing id.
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

@Instrumented
public final class MarketplaceSellShippingModeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Typed as the imported Switch class, so a view of another class under toggleSwitch makes bind
   * fail with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final Switch toggleSwitch;

  private MarketplaceSellShippingModeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextView, @NonNull Switch toggleSwitch) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellShippingModeSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Both children are non-null at this point, which keeps the @NonNull promise of the fields
      // the constructor sets.
      return new MarketplaceSellShippingModeSelectionBinding((LinearLayout) rootView, headerTextView,
          toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an included offer-toggle row. bind requires a subtitle text, a title text and a switch by
 * ID, then passes the root, cast to ConstraintLayout, to the private constructor. Only the three
 * children are stored, as public final fields. It has no inflate or getRoot;
 * FragmentMarketplaceSellPricesBinding creates it through bind on its makeOfferToggle view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class SellOffersToggleBinding {
  @NonNull
  public final TextView switchSubTitleText;

  @NonNull
  public final TextView switchTitleText;

  @NonNull
  public final Switch toggleSwitch;

  private SellOffersToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchSubTitleText,
      @NonNull TextView switchTitleText, @NonNull Switch toggleSwitch) {
    this.switchSubTitleText = switchSubTitleText;
    this.switchTitleText = switchTitleText;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static SellOffersToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a missing child leaves its own ID for the message
    // built after the block.
    missingId: {
      id = R.id.switchSubTitleText;
      TextView switchSubTitleText = rootView.findViewById(id);
      if (switchSubTitleText == null) {
        break missingId;
      }

      id = R.id.switchTitleText;
      TextView switchTitleText = rootView.findViewById(id);
      if (switchTitleText == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Switch toggleSwitch = rootView.findViewById(id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, and only
      // after all three children were found.
      return new SellOffersToggleBinding((ConstraintLayout) rootView, switchSubTitleText,
          switchTitleText, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

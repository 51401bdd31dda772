/*
 * Binds a layout rooted at a LinearLayout with a text view, a checkbox and two InputFieldView
 * fields, one for a start price and one for a reserved price. bind looks the four children up by
 * id in name order and returns a holder with final public fields. If any child is missing, it
 * throws NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class MarketplaceSellRunAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryTextView;

  /**
   * Declared as InputFieldView, so the view under reservedPriceInputText must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final InputFieldView reservedPriceInputText;

  @NonNull
  public final CheckBox runAuctionCheckbox;

  @NonNull
  public final InputFieldView startPriceInputText;

  private MarketplaceSellRunAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryTextView, @NonNull InputFieldView reservedPriceInputText,
      @NonNull CheckBox runAuctionCheckbox, @NonNull InputFieldView startPriceInputText) {
    this.rootView = rootView;
    this.primaryTextView = primaryTextView;
    this.reservedPriceInputText = reservedPriceInputText;
    this.runAuctionCheckbox = runAuctionCheckbox;
    this.startPriceInputText = startPriceInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellRunAuctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // Lookups run primary text, reserved price, checkbox, then start price. When only
    // startPriceInputText is missing, the three found before it are discarded and the throw
    // follows.
    missingId: {
      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.reservedPriceInputText;
      InputFieldView reservedPriceInputText = ViewBindings.findChildViewById(rootView, id);
      if (reservedPriceInputText == null) {
        break missingId;
      }

      id = R.id.runAuctionCheckbox;
      CheckBox runAuctionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (runAuctionCheckbox == null) {
        break missingId;
      }

      id = R.id.startPriceInputText;
      InputFieldView startPriceInputText = ViewBindings.findChildViewById(rootView, id);
      if (startPriceInputText == null) {
        break missingId;
      }

      return new MarketplaceSellRunAuctionBinding((LinearLayout) rootView, primaryTextView,
          reservedPriceInputText, runAuctionCheckbox, startPriceInputText);
    }
    // id is the one whose lookup failed, since each break comes right after that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

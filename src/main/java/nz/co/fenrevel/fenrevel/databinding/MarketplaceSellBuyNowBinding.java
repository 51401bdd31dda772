/*
 * Binds a LinearLayout-rooted row holding a checkbox, an InputFieldView and a text view, looking
 * each child up by id under the given root. bind is the only way to build an instance. It either
 * returns a binding with all three views found or throws, naming the first id that was missing.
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
public final class MarketplaceSellBuyNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox buyNowCheckbox;

  @NonNull
  public final InputFieldView buyNowInputText;

  @NonNull
  public final TextView primaryTextView;

  private MarketplaceSellBuyNowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox buyNowCheckbox, @NonNull InputFieldView buyNowInputText,
      @NonNull TextView primaryTextView) {
    this.rootView = rootView;
    this.buyNowCheckbox = buyNowCheckbox;
    this.buyNowInputText = buyNowInputText;
    this.primaryTextView = primaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellBuyNowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // Each id is stored before its lookup, so when a break fires id still holds the one that
    // failed. For example, if buyNowCheckbox is found but buyNowInputText is not, the message
    // names buyNowInputText and primaryTextView is never searched.
    missingId: {
      id = R.id.buyNowCheckbox;
      CheckBox buyNowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (buyNowCheckbox == null) {
        break missingId;
      }

      id = R.id.buyNowInputText;
      InputFieldView buyNowInputText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowInputText == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with a missing-id error.
      return new MarketplaceSellBuyNowBinding((LinearLayout) rootView, buyNowCheckbox,
          buyNowInputText, primaryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

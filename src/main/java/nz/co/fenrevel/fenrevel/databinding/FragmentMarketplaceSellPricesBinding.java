/*
 * Gives typed access to the views of the fragment_marketplace_sell_prices layout, whose root is a
 * ScrollView. inflate creates the tree and hands its root to bind. bind requires each listed child
 * by ID in order and binds the included makeOfferToggle view through SellOffersToggleBinding. It
 * throws a NullPointerException naming the first ID it cannot find. The returned object keeps the
 * root and the views in final fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InfoBoxView;
import nz.norbenex.InputFieldView;
import nz.norbenex.Switch;

public final class FragmentMarketplaceSellPricesBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InputFieldView buyNowInputEditText;

  @NonNull
  public final TextView giveAwaySubTitleText;

  @NonNull
  public final TextView giveAwayTitleText;

  @NonNull
  public final ConstraintLayout giveAwayToggleLayout;

  @NonNull
  public final Switch giveAwayToggleSwitch;

  @NonNull
  public final InfoBoxView makeAnOfferInfobox;

  /**
   * Holds a nested binding for the included toggle rather than a view. Its title, subtitle and
   * switch are reached through that binding's fields.
   */
  @NonNull
  public final SellOffersToggleBinding makeOfferToggle;

  @NonNull
  public final LinearLayout offersToggleLayout;

  @NonNull
  public final LinearLayout priceFieldLayout;

  @NonNull
  public final InputFieldView reservePriceInputEditText;

  @NonNull
  public final ChipGroup startPriceSuggestionsChipGroup;

  @NonNull
  public final InputFieldView startPriceTextInputEditText;

  @NonNull
  public final TextView successFeeDisclaimerTextView;

  /**
   * The constructor is private, so it is reached only through bind. The root arrives already cast
   * to ScrollView and every child already found.
   */
  private FragmentMarketplaceSellPricesBinding(@NonNull ScrollView rootView,
      @NonNull InputFieldView buyNowInputEditText, @NonNull TextView giveAwaySubTitleText,
      @NonNull TextView giveAwayTitleText, @NonNull ConstraintLayout giveAwayToggleLayout,
      @NonNull Switch giveAwayToggleSwitch, @NonNull InfoBoxView makeAnOfferInfobox,
      @NonNull SellOffersToggleBinding makeOfferToggle, @NonNull LinearLayout offersToggleLayout,
      @NonNull LinearLayout priceFieldLayout, @NonNull InputFieldView reservePriceInputEditText,
      @NonNull ScrollView scrollView, @NonNull ChipGroup startPriceSuggestionsChipGroup,
      @NonNull InputFieldView startPriceTextInputEditText,
      @NonNull TextView successFeeDisclaimerTextView) {
    this.rootView = rootView;
    this.buyNowInputEditText = buyNowInputEditText;
    this.giveAwaySubTitleText = giveAwaySubTitleText;
    this.giveAwayTitleText = giveAwayTitleText;
    this.giveAwayToggleLayout = giveAwayToggleLayout;
    this.giveAwayToggleSwitch = giveAwayToggleSwitch;
    this.makeAnOfferInfobox = makeAnOfferInfobox;
    this.makeOfferToggle = makeOfferToggle;
    this.offersToggleLayout = offersToggleLayout;
    this.priceFieldLayout = priceFieldLayout;
    this.reservePriceInputEditText = reservePriceInputEditText;
    this.startPriceSuggestionsChipGroup = startPriceSuggestionsChipGroup;
    this.startPriceTextInputEditText = startPriceTextInputEditText;
    this.successFeeDisclaimerTextView = successFeeDisclaimerTextView;
  }

  /**
   * Typed as ScrollView because bind cast the root to one; any other root type would already have
   * failed inside bind.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceSellPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. With attachToRoot false,
    // inflate returns the inflated root itself, which is what bind needs. The attach is done by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marketplace_sell_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws even though the root may already be
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceSellPricesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one shared error path after it. id carries the ID of the
    // lookup that failed out of the block.
    missingId: {
      id = R.id.buyNowInputEditText;
      InputFieldView buyNowInputEditText = rootView.findViewById(id);
      if (buyNowInputEditText == null) {
        break missingId;
      }

      id = R.id.giveAwaySubTitleText;
      TextView giveAwaySubTitleText = rootView.findViewById(id);
      if (giveAwaySubTitleText == null) {
        break missingId;
      }

      id = R.id.giveAwayTitleText;
      TextView giveAwayTitleText = rootView.findViewById(id);
      if (giveAwayTitleText == null) {
        break missingId;
      }

      id = R.id.giveAwayToggleLayout;
      ConstraintLayout giveAwayToggleLayout = rootView.findViewById(id);
      if (giveAwayToggleLayout == null) {
        break missingId;
      }

      id = R.id.giveAwayToggleSwitch;
      // Switch here is the imported class named in this file, not android.widget.Switch. A view
      // with this ID must be an instance of it, or the assignment throws ClassCastException.
      Switch giveAwayToggleSwitch = rootView.findViewById(id);
      if (giveAwayToggleSwitch == null) {
        break missingId;
      }

      id = R.id.makeAnOfferInfobox;
      InfoBoxView makeAnOfferInfobox = rootView.findViewById(id);
      if (makeAnOfferInfobox == null) {
        break missingId;
      }

      id = R.id.makeOfferToggle;
      // The include is found as a plain View first, so an absent include is reported under
      // makeOfferToggle's own ID.
      View makeOfferToggle = rootView.findViewById(id);
      if (makeOfferToggle == null) {
        break missingId;
      }
      // SellOffersToggleBinding.bind requires three children and a ConstraintLayout root inside
      // the include. Its NullPointerException or ClassCastException leaves this method unchanged,
      // and the lookups below never run.
      SellOffersToggleBinding binding_makeOfferToggle = SellOffersToggleBinding.bind(makeOfferToggle);

      id = R.id.offersToggleLayout;
      LinearLayout offersToggleLayout = rootView.findViewById(id);
      if (offersToggleLayout == null) {
        break missingId;
      }

      id = R.id.priceFieldLayout;
      LinearLayout priceFieldLayout = rootView.findViewById(id);
      if (priceFieldLayout == null) {
        break missingId;
      }

      id = R.id.reservePriceInputEditText;
      InputFieldView reservePriceInputEditText = rootView.findViewById(id);
      if (reservePriceInputEditText == null) {
        break missingId;
      }

      // scrollView is the root itself; the cast also checks that the root is a ScrollView, before
      // the last three lookups.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.startPriceSuggestionsChipGroup;
      ChipGroup startPriceSuggestionsChipGroup = rootView.findViewById(id);
      if (startPriceSuggestionsChipGroup == null) {
        break missingId;
      }

      id = R.id.startPriceTextInputEditText;
      InputFieldView startPriceTextInputEditText = rootView.findViewById(id);
      if (startPriceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.successFeeDisclaimerTextView;
      TextView successFeeDisclaimerTextView = rootView.findViewById(id);
      if (successFeeDisclaimerTextView == null) {
        break missingId;
      }

      return new FragmentMarketplaceSellPricesBinding((ScrollView) rootView, buyNowInputEditText,
          giveAwaySubTitleText, giveAwayTitleText, giveAwayToggleLayout, giveAwayToggleSwitch,
          makeAnOfferInfobox, binding_makeOfferToggle, offersToggleLayout, priceFieldLayout,
          reservePriceInputEditText, scrollView, startPriceSuggestionsChipGroup,
          startPriceTextInputEditText, successFeeDisclaimerTextView);
    }
    // getResourceName gives a "package:type/entry" name, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

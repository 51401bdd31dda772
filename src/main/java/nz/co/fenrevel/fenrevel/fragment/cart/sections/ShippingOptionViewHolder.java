/*
 * Shows one shipping choice in a list row as a title, a price, a radio button and one of two
 * divider styles. setShippingOption fills the row each time it is bound and prices the option
 * through computeTaxOffsetPrice, which adds a tax offset when the delivery country maps to a tax
 * type. Selection reaches the ShippingOptionSelectedListener only through clicks on the radio
 * button or the row, so setListener must be called before the row can be tapped.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.Pair;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.util.CurrencyExtensionsKt;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.TaxInfo;
import nz.co.fenrevel.wrapper.model.TaxType;

public class ShippingOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.divider_complete)
    View completeDivider;
    @BindView(R.id.divider_padded)
    View paddedDivider;
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_value)
    TextView textViewValue;
    @BindView(R.id.radio_button)
    RadioButton radioButton;

    /**
     * Receives the option on a tap and must be set before the row is clicked.
     */
    ShippingOptionSelectedListener listener;

    public ShippingOptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setListener(ShippingOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setShippingOption(
            final ListingShippingOption shippingOption,
            String itemTitleAndShippingType,
            boolean isChecked,
            boolean showPaddedDivider,
            DeliveryAddress deliveryAddressValue,
            Listing listing
    ) {

        double adjustedPrice = computeTaxOffsetPrice(shippingOption, deliveryAddressValue,
                listing);
        textViewTitle.setText(itemTitleAndShippingType);
        String formattedPrice = (shippingOption.getType() == 4)
                ? CurrencyFormatter.format(adjustedPrice) : "";
        // Types other than 4 show no value. For type 4, the stored price, not the adjusted one,
        // chooses between the no charge text and the formatted adjusted price: a stored price of 0
        // shows no charge whatever offset was computed.
        if (formattedPrice.isEmpty()) {
            textViewValue.setText("");
        } else if (shippingOption.getPrice() <= 0) {
            textViewValue.setText(R.string.no_charge);
        } else {
            textViewValue.setText(formattedPrice);
        }
        // Exactly one divider is visible: the padded one when showPaddedDivider is true, otherwise
        // the full-width one.
        paddedDivider.setVisibility(showPaddedDivider ? View.VISIBLE : View.GONE);
        completeDivider.setVisibility(showPaddedDivider ? View.GONE : View.VISIBLE);

        radioButton.setOnCheckedChangeListener(null); // keep setChecked from notifying the
        // listener
        radioButton.setChecked(isChecked);
        // Only the click notifies the listener, so one tap reports the option once.
        radioButton.setOnClickListener(view -> listener.shoppingOptionSelected(shippingOption));

        // A tap anywhere on the row goes through the radio button, so it reports the option the
        // same way.
        itemView.setOnClickListener(view -> radioButton.performClick());
    }

    private double computeTaxOffsetPrice(
            ListingShippingOption shippingOption,
            DeliveryAddress deliveryAddressValue,
            Listing listing
    ) {
        // Falls back to the stored price when the address or listing is absent, when the country
        // has no tax type, or when no offset is computed.
        if (deliveryAddressValue == null || listing == null) {
            return shippingOption.getPrice();
        }
        String[] taxCountries = itemView.getResources().getStringArray(
                R.array.delivery_address_countries
        );
        // The provider is rebuilt from the country resource array on every bind.
        TaxCountryProvider countryProvider = new TaxCountryProvider(taxCountries);
        TaxType taxType = countryProvider.getType(deliveryAddressValue.getCountry());
        if (taxType == null) {
            return shippingOption.getPrice();
        }
        Pair<Double, TaxInfo> result = TaxExtensionsKt.computeTaxOffsetShipping(shippingOption,
                taxType);
        if (result == null) {
            return shippingOption.getPrice();
        }
        // The offset is the pair's first value. The TaxInfo in the pair plays no part in the
        // returned price.
        return CurrencyExtensionsKt.plusMoney(shippingOption.getPrice(), result.getFirst());
    }

    public interface ShippingOptionSelectedListener {
        void shoppingOptionSelected(ListingShippingOption shippingOption);
    }
}

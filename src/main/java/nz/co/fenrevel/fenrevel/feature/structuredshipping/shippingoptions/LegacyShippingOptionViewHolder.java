/*
 * Binds one shipping option into the plain radio-button row layout. The method text becomes the
 * title, and a price column is filled only for one option type. The adapter's padding flag picks
 * the divider style, and the radio button's click reports the option to the listener held by the
 * base holder. ShippingOptionsAdapter creates this holder when the structured layout is off and
 * rebinds it for each recycled row, so every binding call resets the title, value, dividers and
 * radio button.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions;

import android.view.View;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShippingTextValueRadioboxBinding;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;

@Instrumented
public class LegacyShippingOptionViewHolder extends BaseShippingOptionViewHolder {

    private final CellShippingTextValueRadioboxBinding binding;

    public LegacyShippingOptionViewHolder(
            @NonNull CellShippingTextValueRadioboxBinding itemBinding,
            @NonNull ShippingOptionSelectedListener listener
    ) {
        super(itemBinding.getRoot(), listener);
        this.binding = itemBinding;
    }

    @Override
    protected void setShippingOption(
            @NonNull final ListingShippingOption shippingOption,
            String method,
            boolean isSelected,
            boolean addPadding,
            Listing listing,
            double shippingPrice,
            String shippingTagLabel,
            boolean showShippingTracking
    ) {
        binding.textViewTitle.setText(method);

        // Only type 4 options show a price
        String shippingToText = shippingOption.getType() == 4
                ? CurrencyFormatter.format(shippingPrice)
                : "";

        // A non-type-4 option arrives here with an empty string and gets a blank value column. For
        // type 4 the no-charge text is chosen from the option's own price, while the amount shown
        // comes from the shippingPrice argument: an option priced 0 shows no_charge whatever
        // shippingPrice is.
        if(shippingToText.isEmpty()) {
            binding.textViewValue.setText("");
        } else {
            if(shippingOption.getPrice() <= 0) {
                binding.textViewValue.setText(R.string.no_charge);
            } else {
                binding.textViewValue.setText(shippingToText);
            }

        }

        // Exactly one of the two dividers is visible: the padded one when addPadding is true, the
        // full-width one otherwise.
        binding.paddedDivider.getRoot().setVisibility(addPadding ? View.VISIBLE : View.GONE);
        binding.completeDivider.getRoot().setVisibility(addPadding ? View.GONE : View.VISIBLE);

        // The checked-change listener is cleared before setChecked so that no listener left on
        // this recycled button fires while the state is set for the new row.
        binding.radioButton.setOnCheckedChangeListener(null);
        binding.radioButton.setChecked(isSelected);
        binding.radioButton.setOnClickListener(v -> getListener().shoppingOptionSelected(shippingOption));
        // Tapping anywhere on the row clicks the radio button, so row taps and button taps both
        // reach the listener through the click handler above.
        itemView.setOnClickListener(v -> binding.radioButton.performClick());
    }
}

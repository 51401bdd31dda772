/*
 * Binds one courier quote row: each setter pushes a single value into its view within the row's
 * binding. The two ETA setters build their text from resources. The holder keeps no state beyond
 * the binding. A recycled row keeps its previous text and check state, so a bind must call every
 * relevant setter again.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShippingOptionRadioBinding;

/**
 * A shipping option for a particular courier including:
 * - Description label
 * - Estimated delivery time
 * - Courier name
 * - Price
 * - Radio checkbox
 */
@Instrumented
public class QuoteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public, so callers can reach views in the row that the setters below do not cover.
     */
    public CellShippingOptionRadioBinding cellShippingOptionRadioBinding;

    public QuoteViewHolder(@NonNull CellShippingOptionRadioBinding binding) {
        super(binding.getRoot());
        cellShippingOptionRadioBinding = binding;
    }

    public void setCourierText(CharSequence courierText) {
        cellShippingOptionRadioBinding.textViewCourier.setText(courierText);
    }

    public void setPriceText(CharSequence priceString) {
        cellShippingOptionRadioBinding.priceTextview.setText(priceString);
    }

    public void setDescriptionText(CharSequence combinedDescription) {
        cellShippingOptionRadioBinding.textViewDescription.setText(combinedDescription);
    }

    public void setChecked(boolean checked) {
        cellShippingOptionRadioBinding.radioButton.setChecked(checked);
    }

    public void setEtaTextSingleDayResource(int numberOfDays) {
        // The count is used both to pick the plural form and as the format argument, so 1 selects
        // the singular form and 3 the plural form with 3 filled in.
        String etaText = cellShippingOptionRadioBinding.getRoot().getResources().getQuantityString(R.plurals.estimated_delivery_days, numberOfDays, numberOfDays);
        cellShippingOptionRadioBinding.textViewEta.setText(etaText);
    }

    public void setEtaTextRangeDayResource(int minimum, int maximum) {
        // Minimum and maximum fill the string's placeholders in that order, so they must be passed
        // low first for the range to read correctly.
        String rangeString = String.format(cellShippingOptionRadioBinding.getRoot().getResources().getString(R.string.estimated_delivery), minimum, maximum);
        cellShippingOptionRadioBinding.textViewEta.setText(rangeString);
    }
}

/*
 * Fills one quote cell from a ShippingRate: the company name, a label that is wrapped in a rural
 * format string for rural addresses, a signature marker shown or hidden, and the price passed
 * through CurrencyFormatter.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShippingQuoteBinding;
import nz.co.fenrevel.wrapper.model.ShippingRate;

class CalculatorQuoteViewHolder extends RecyclerView.ViewHolder {
    CellShippingQuoteBinding cellShippingQuoteBinding;

    CalculatorQuoteViewHolder(@NonNull CellShippingQuoteBinding cellShippingQuoteBinding) {
        super(cellShippingQuoteBinding.getRoot());
        this.cellShippingQuoteBinding = cellShippingQuoteBinding;
    }

    void setShippingQuote(@NonNull ShippingRate shippingRate) {
        cellShippingQuoteBinding.courierFilterTextview.setText(shippingRate.getCompanyName());
        // Rural rates get their label inserted into R.string.format_rural; every other address
        // type shows the raw label.
        if (shippingRate.getCourierAddressType() == ShippingRate.CourierAddressType.RURAL) {
            cellShippingQuoteBinding.labelTextview.setText(
                itemView.getContext().getString(R.string.format_rural, shippingRate.getRateLabel())
            );
        } else {
            cellShippingQuoteBinding.labelTextview.setText(shippingRate.getRateLabel());
        }
        // Both branches set visibility, because a recycled holder would otherwise keep the
        // signature marker from the rate it showed before.
        if (shippingRate.isSignatureOnDelivery()) {
            cellShippingQuoteBinding.signatureTextview.setVisibility(View.VISIBLE);
        } else {
            cellShippingQuoteBinding.signatureTextview.setVisibility(View.GONE);
        }
        cellShippingQuoteBinding.priceTextview.setText(CurrencyFormatter.format(shippingRate.getPrice()));
    }
}

/*
 * Declares the one callback through which a shipping calculator view receives a non-null list of
 * courier quotes.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ShippingRate;

public interface ShippingCalculatorShowQuotesElement {
    void showQuotes(@NonNull List<ShippingRate> courierQuotes);
}

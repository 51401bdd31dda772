/*
 * Declares what a shipping cost confirmation view must do beyond LoadDataElement: show rates or a
 * zero state, set switches, filters and title, save shipping options, and show a signature-service
 * warning.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.CourierRatesQueryMap;
import nz.co.fenrevel.wrapper.model.ShippingRate;

public interface ShippingCostConfirmationElement extends LoadDataElement {

    void showRates(List<ShippingRate> costConfirmations);

    void setSwitchState(Boolean collectionPreference, Boolean fenreVelRates);

    void setAddResultsToListingButtonVisible(boolean show);

    void requestRates(CourierRatesQueryMap params);

    void showZeroState();

    void saveFenreVelShippingOptions(@NonNull List<ShippingOption> shippingOptions);

    void setCourierFilterList(List<CalculatorOptionItem> courierList);

    void setActionBarTitle(@NonNull String title);

    /**
     * The title arrives as a resource id and the description as a ready string;
     * hideSignatureServiceWarning clears it.
     */
    void showSignatureServiceWarning(int titleResId, @NonNull String description);

    void hideSignatureServiceWarning();
}

/*
 * Turns a collection of shipping options into shipping rates and hands the whole list to the view
 * in one showQuotes call each time viewCreated runs. Each option's method text decides both its
 * address type and its label.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.view.shipping.ShippingCalculatorShowQuotesElement;
import nz.co.fenrevel.wrapper.model.ShippingRate;

public class ShippingCalculatorShowQuotesPresenter {

    private final ShippingCalculatorShowQuotesElement view;

    public ShippingCalculatorShowQuotesPresenter(@NonNull ShippingCalculatorShowQuotesElement view) {
        this.view = view;
    }

    public void viewCreated(@NonNull Collection<ShippingOption> shippingOptionList) {
        // convert list of shipping options to rates
        ArrayList<ShippingRate> rateList = new ArrayList<>();

        for (ShippingOption shippingOption : shippingOptionList) {
            ShippingRate r = new ShippingRate();

            r.setCompanyName(shippingOption.getCourierCompany());
            r.setPrice(shippingOption.getPrice());
            r.setSignatureOnDelivery(shippingOption.getSignatureRequired());
            String method = shippingOption.getMethod();
            // A method that contains a hyphen, such as "Overnight-Rural", splits into two parts,
            // so it becomes RURAL with the label "Overnight". One with no hyphen stays URBAN and
            // keeps its full text. Because split drops trailing empty parts, "Overnight-" still
            // counts as URBAN.
            String[] split = method.split("-");
            if (split.length == 1) {
                r.setCourierAddressType(ShippingRate.CourierAddressType.URBAN);
                r.setRateLabel(method);
            } else {
                r.setCourierAddressType(ShippingRate.CourierAddressType.RURAL);
                r.setRateLabel(split[0]);
            }

            rateList.add(r);
        }

        view.showQuotes(rateList);
    }
}

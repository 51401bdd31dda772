/*
 * Turns a DeliveryAddress into display text in three layouts: multi-line, single-line
 * comma-separated, and street lines only.
 */
package nz.co.fenrevel.presenter.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;

/**
 * Hold all functions related to Address formatting
 * e.g. to display Addresses to a text view.
 */
@Instrumented
public final class AddressFormatter {

    @NonNull
    public static String formatAddress(DeliveryAddress address) {
       // A part is skipped when it is null or whitespace-only. The postcode shares the city's line
       // after a space, and every other part after the first starts a new line. If address1 is
       // blank, the text begins with the line break placed before the next part.
       return  (StringUtil.emptyString(address.getAddress1()) ? "" : address.getAddress1()) +
                (StringUtil.emptyString(address.getAddress2()) ? "" : "\n" + address.getAddress2()) +
                (StringUtil.emptyString(address.getSuburb()) ? "" : "\n" + address.getSuburb()) +
                (StringUtil.emptyString(address.getCity()) ? "" : "\n" + address.getCity()) +
                (StringUtil.emptyString(address.getPostcode()) ? "" : " " + address.getPostcode()) +
                (StringUtil.emptyString(address.getCountry()) ? "" : "\n" + address.getCountry());
    }

    @NonNull
    public static String formatAddressCompact(DeliveryAddress address) {
        // Uses the same rules as formatAddress but with comma-space separators, so address1,
        // suburb, city and postcode read as address1, suburb, city postcode.
        return (StringUtil.emptyString(address.getAddress1()) ? "" : address.getAddress1()) +
            (StringUtil.emptyString(address.getAddress2()) ? "" : ", " + address.getAddress2()) +
            (StringUtil.emptyString(address.getSuburb()) ? "" : ", " + address.getSuburb()) +
            (StringUtil.emptyString(address.getCity()) ? "" : ", " + address.getCity()) +
            (StringUtil.emptyString(address.getPostcode()) ? "" : " " + address.getPostcode()) +
            (StringUtil.emptyString(address.getCountry()) ? "" : ", " + address.getCountry());
    }

    @NonNull
    public static String formatAddressStreetOnly(DeliveryAddress address) {
        // Only the two street lines, joined by a comma and space when both are present.
        return (StringUtil.emptyString(address.getAddress1()) ? "" : address.getAddress1()) +
            (StringUtil.emptyString(address.getAddress2()) ? "" : ", " + address.getAddress2());
    }
}

/*
 * Copies the shipping fragment's @State fields into a Bundle when state is saved, and reads them
 * back into the same fields on restore. Each field is stored under a key equal to its own name.
 * The superclass saver runs first in both directions, so base-fragment state is handled before
 * these fields. The two methods must use identical keys and matching typed calls for each field,
 * or a restored field will not get the value that was saved.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.HashMap;

import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

@Instrumented
public class PagedShippingFragment$$StateSaver<T extends PagedShippingFragment> extends BaseFragment$$StateSaver<T> {
    /**
     * Map of custom bundlers handed to the helper; nothing in this class adds to it, because every
     * field here uses a type the Bundle already supports.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The helper carries out the typed Bundle reads and writes for both methods, built from this
     * class's name and the bundler map above.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle outState) {
        // Base state is written before this class's fields, and restore keeps the same order.
        super.save(target, outState);
        HELPER.putParcelable(outState, "acceptedQuote", target.acceptedQuote);
        HELPER.putString(outState, "bookingName", target.bookingName);
        HELPER.putString(outState, "companyEmail", target.companyEmail);
        HELPER.putString(outState, "companyName", target.companyName);
        HELPER.putString(outState, "companyPhone", target.companyPhone);
        // The fragment copies currentItem from its pager in onStop and on every page move, so the
        // page saved here is the last one it recorded.
        HELPER.putInt(outState, "currentItem", target.currentItem);
        HELPER.putParcelable(outState, "destinationAddress", target.destinationAddress);
        HELPER.putBoolean(outState, "isUnattendedPickup", target.isUnattendedPickup);
        // Both pickup bounds are java.util.Date values, which go through the Serializable path.
        HELPER.putSerializable(outState, "maximumPickupTime", target.maximumPickupTime);
        HELPER.putSerializable(outState, "minimumPickupTime", target.minimumPickupTime);
        HELPER.putDouble(outState, "minimumTopUp", target.minimumTopUp);
        HELPER.putParcelable(outState, "originAddress", target.originAddress);
        HELPER.putString(outState, "originContactPhone", target.originContactPhone);
        HELPER.putParcelable(outState, "parcel", target.parcel);
        HELPER.putString(outState, "pickupInstructions", target.pickupInstructions);
        HELPER.putInt(outState, "purchaseId", target.purchaseId);
        // The quote list is stored as a list of Parcelables, so every Quote in it must be
        // Parcelable.
        HELPER.putParcelableArrayList(outState, "quotes", target.quotes);
        HELPER.putParcelable(outState, "quotesStatusResponse", target.quotesStatusResponse);
        HELPER.putString(outState, "selectedShipping", target.selectedShipping);
        HELPER.putSerializable(outState, "shippingOptionType", target.shippingOptionType);
    }

    @Override
    public void restore(T target, Bundle savedInstanceState) {
        super.restore(target, savedInstanceState);
        // The helper returns general types, so each cast restores the field's declared type; a key
        // holding another type would throw ClassCastException here.
        target.acceptedQuote = (AcceptedQuote) HELPER.getParcelable(savedInstanceState, "acceptedQuote");
        target.bookingName = HELPER.getString(savedInstanceState, "bookingName");
        target.companyEmail = HELPER.getString(savedInstanceState, "companyEmail");
        target.companyName = HELPER.getString(savedInstanceState, "companyName");
        target.companyPhone = HELPER.getString(savedInstanceState, "companyPhone");
        target.currentItem = HELPER.getInt(savedInstanceState, "currentItem");
        target.destinationAddress = (DeliveryAddress) HELPER.getParcelable(savedInstanceState, "destinationAddress");
        target.isUnattendedPickup = HELPER.getBoolean(savedInstanceState, "isUnattendedPickup");
        target.maximumPickupTime = (Date) HELPER.getSerializable(savedInstanceState, "maximumPickupTime");
        target.minimumPickupTime = (Date) HELPER.getSerializable(savedInstanceState, "minimumPickupTime");
        target.minimumTopUp = HELPER.getDouble(savedInstanceState, "minimumTopUp");
        target.originAddress = (DeliveryAddress) HELPER.getParcelable(savedInstanceState, "originAddress");
        target.originContactPhone = HELPER.getString(savedInstanceState, "originContactPhone");
        target.parcel = (Parcel) HELPER.getParcelable(savedInstanceState, "parcel");
        target.pickupInstructions = HELPER.getString(savedInstanceState, "pickupInstructions");
        target.purchaseId = HELPER.getInt(savedInstanceState, "purchaseId");
        target.quotes = HELPER.getParcelableArrayList(savedInstanceState, "quotes");
        target.quotesStatusResponse = (QuotesStatusResponse) HELPER.getParcelable(savedInstanceState, "quotesStatusResponse");
        target.selectedShipping = HELPER.getString(savedInstanceState, "selectedShipping");
        // The option-type enum is read back through the Serializable path and cast to
        // ShippingOptionType.
        target.shippingOptionType = (ShippingOptionType) HELPER.getSerializable(savedInstanceState, "shippingOptionType");
    }
}

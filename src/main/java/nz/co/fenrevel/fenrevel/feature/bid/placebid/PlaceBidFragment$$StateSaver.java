/*
 * Copies the four @State fields of PlaceBidFragment into a Bundle and back, under keys equal to
 * the field names. This lets the bid amount, listing id, search query id and chosen shipping
 * option survive recreation. The loaded listing itself is not among them.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.ListingShippingOption;

@Instrumented
public class PlaceBidFragment$$StateSaver<T extends PlaceBidFragment> extends Injector.Object<T> {
    /**
     * No custom bundlers are registered here, so the map stays empty and the helper uses only its
     * built-in typed put and get calls.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper(
            "nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment$$StateSaver", BUNDLERS);

    /**
     * The keys written here must match those read in restore. Renaming one side alone makes that
     * field come back as the helper's default on restore.
     */
    @Override
    public void save(T target, Bundle state) {
        HELPER.putDouble(state, "bidValue", target.bidValue);
        HELPER.putString(state, "listingId", target.listingId);
        HELPER.putString(state, "searchQueryId", target.searchQueryId);
        HELPER.putParcelable(state, "selectedShippingOption", target.selectedShippingOption);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.bidValue = HELPER.getDouble(state, "bidValue");
        target.listingId = HELPER.getString(state, "listingId");
        target.searchQueryId = HELPER.getString(state, "searchQueryId");
        // getParcelable yields a plain Parcelable, so the cast restores the concrete shipping
        // option type the field needs.
        target.selectedShippingOption = (ListingShippingOption) HELPER.getParcelable(state, "selectedShippingOption");
    }
}

/*
 * Saves the offer form's listing, duration, prices and both member maps into a Bundle, each under
 * its field name, and reads them back into the fragment on recreation. The base fragment saver
 * runs first in both directions so inherited state is handled too. Keys and types must stay
 * matched between save and restore, because restore casts the serializable entries back to
 * HashMap<Member, Boolean> and the parcelable entry back to Listing.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public class FixedPriceOfferMakeFragment$$StateSaver<T extends FixedPriceOfferMakeFragment> extends BaseFragment$$StateSaver<T> {

    /**
     * The map is handed to the helper at construction, and nothing in this class adds to it.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferMakeFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        // Inherited fields go in before this class adds its six entries to the same Bundle.
        super.save(target, state);
        HELPER.putSerializable(state, "bidders", target.bidders);
        HELPER.putInt(state, "duration", target.duration);
        HELPER.putParcelable(state, "listing", target.listing);
        HELPER.putDouble(state, "offerPrice", target.offerPrice);
        HELPER.putDouble(state, "taxAddedOfferPrice", target.taxAddedOfferPrice);
        HELPER.putSerializable(state, "watchers", target.watchers);
    }

    @Override
    public void restore(T target, Bundle state) {
        // The order of the gets does not matter, because each value is looked up by its own key.
        super.restore(target, state);
        target.bidders = (HashMap<Member, Boolean>) HELPER.getSerializable(state, "bidders");
        target.duration = HELPER.getInt(state, "duration");
        target.listing = (Listing) HELPER.getParcelable(state, "listing");
        target.offerPrice = HELPER.getDouble(state, "offerPrice");
        target.taxAddedOfferPrice = HELPER.getDouble(state, "taxAddedOfferPrice");
        target.watchers = (HashMap<Member, Boolean>) HELPER.getSerializable(state, "watchers");
    }
}

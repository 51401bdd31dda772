/*
 * Copies the fragment's listing into the instance-state bundle under the key "listing" and reads
 * it back on restore. The base class saves and restores its own fields first.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class FixedPriceOffersSummaryFragment$$StateSaver<T extends FixedPriceOffersSummaryFragment> extends BaseFragment$$StateSaver<T> {
    /**
     * Passed to the helper empty, because the listing is stored as a parcelable and no custom
     * bundler is registered.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOffersSummaryFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle outState) {
        super.save(target, outState);
        HELPER.putParcelable(outState, "listing", target.listing);
    }

    @Override
    public void restore(T target, Bundle savedState) {
        super.restore(target, savedState);
        // The cast assumes that whatever sits under "listing" is a Listing.
        target.listing = (Listing) HELPER.getParcelable(savedState, "listing");
    }
}

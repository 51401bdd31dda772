/*
 * Copies the fragment's page number into a saved-state bundle and back, under the key
 * "pageNumber", as the injector the state library uses for ListingReviewsFragment.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class ListingReviewsFragment$$StateSaver<T extends ListingReviewsFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment$$StateSaver", BUNDLERS);

    @SuppressWarnings("unchecked")
    @Override
    public void save(T injectionTarget, Bundle state) {
        // The boxed put and get match the Integer field, which has no value until setPageNumber
        // first runs.
        HELPER.putBoxedInt(state, "pageNumber", injectionTarget.pageNumber);
    }

    @Override
    public void restore(T injectionTarget, Bundle state) {
        injectionTarget.pageNumber = HELPER.getBoxedInt(state, "pageNumber");
    }
}

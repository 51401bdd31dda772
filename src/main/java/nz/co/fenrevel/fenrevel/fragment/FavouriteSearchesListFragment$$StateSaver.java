/*
 * Saves and restores the three @State fields of FavouriteSearchesListFragment in a Bundle, calling
 * the base saver first so the parent class's state is handled too. Each key used in save must
 * match the one used in restore, or that field is not brought back.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.FavouriteSearch;

@Instrumented
public class FavouriteSearchesListFragment$$StateSaver<T extends FavouriteSearchesListFragment> extends BaseFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The helper is keyed by this saver's fully qualified class name and shares the empty BUNDLERS
     * map.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.FavouriteSearchesListFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle bundle) {
        super.save(target, bundle);
        HELPER.putString(bundle, "emailFrequency", target.emailFrequency);
        HELPER.putString(bundle, "favouriteLabel", target.favouriteLabel);
        // searchToDelete holds the row picked in the email sheet, so a delete after the fragment
        // is recreated still has its target.
        HELPER.putParcelable(bundle, "searchToDelete", target.searchToDelete);
    }

    @Override
    public void restore(T target, Bundle bundle) {
        super.restore(target, bundle);
        target.emailFrequency = HELPER.getString(bundle, "emailFrequency");
        target.favouriteLabel = HELPER.getString(bundle, "favouriteLabel");
        // The Parcelable comes back untyped and is cast to FavouriteSearch.
        target.searchToDelete = (FavouriteSearch) HELPER.getParcelable(bundle, "searchToDelete");
    }
}

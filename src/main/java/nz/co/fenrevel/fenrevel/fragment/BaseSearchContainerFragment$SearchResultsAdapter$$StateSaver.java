/*
 * Saves and restores the SearchResultsAdapter's additional info, experiment state and search query
 * ids through a Bundle. For each field, save() and restore() use the same key and type.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;

public class BaseSearchContainerFragment$SearchResultsAdapter$$StateSaver<T extends BaseSearchContainerFragment.SearchResultsAdapter> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment$SearchResultsAdapter$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "additionalInfo", target.additionalInfo);
        HELPER.putParcelable(state, "searchExperimentsState", target.searchExperimentsState);
        HELPER.putSerializable(state, "searchQueryIds", target.searchQueryIds);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.additionalInfo = (AdditionalInfo) HELPER.getParcelable(state, "additionalInfo");
        target.searchExperimentsState = (SearchExperimentsState) HELPER.getParcelable(state, "searchExperimentsState");
        // The map comes back as a raw HashMap, so its key and value types are not checked on
        // restore, and a wrong type shows up only when entries are used.
        target.searchQueryIds = (HashMap) HELPER.getSerializable(state, "searchQueryIds");
    }
}

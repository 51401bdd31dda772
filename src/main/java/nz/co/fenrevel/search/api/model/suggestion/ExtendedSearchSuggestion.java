/*
 * Wraps a SearchSuggestion by copying its auto, category, recent-search and store suggestion lists
 * into a new instance through the setters. Callers can then append InAppSuggestion entries to a
 * separate list that starts empty.
 */
package nz.co.fenrevel.search.api.model.suggestion;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchSuggestion;

@Instrumented
public class ExtendedSearchSuggestion extends SearchSuggestion {

    private final List<InAppSuggestion> inAppSuggestions = new ArrayList<>();

    public ExtendedSearchSuggestion(SearchSuggestion searchSuggestion) {
        setAutoSuggestions(searchSuggestion.getAutoSuggestions());
        setCategorySuggestions(searchSuggestion.getCategorySuggestions());
        setRecentSearches(searchSuggestion.getRecentSearches());
        setStoreSuggestions(searchSuggestion.getStoreSuggestions());
    }

    /**
     * Returns the live backing list, so changes made through it alter this object.
     */
    @NonNull
    public List<InAppSuggestion> getInAppSuggestions() {
        return this.inAppSuggestions;
    }

    /**
     * Nulls and duplicates are accepted as given, because ArrayList.add stores anything.
     */
    public void addInAppSuggestions(InAppSuggestion inAppSuggestion) {
        this.inAppSuggestions.add(inAppSuggestion);
    }
}

/*
 * Holds a SearchSuggestion's auto, category, recent and store lists plus a list of in-app
 * suggestions. InAppSuggestionManager fills that list with ranked matches, and
 * SuggestedSearchManager reads it with getInAppSuggestions.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;

/**
 * Class combines a de-serialised SearchSuggestion and all currently matching InAppSuggestions
 */
class ExtendedSearchSuggestion extends SearchSuggestion {
    /**
     * Starts empty and grows only through addInAppSuggestions, with no size limit or duplicate
     * check here.
     */
    private final List<InAppSuggestion> inAppSuggestions = new ArrayList<>();

    ExtendedSearchSuggestion(SearchSuggestion searchSuggestion) {
        setAutoSuggestions(searchSuggestion.getAutoSuggestions());
        setCategorySuggestions(searchSuggestion.getCategorySuggestions());
        setRecentSearches(searchSuggestion.getRecentSearches());
        setStoreSuggestions(searchSuggestion.getStoreSuggestions());
    }

    @NonNull public List<InAppSuggestion> getInAppSuggestions() {
        return inAppSuggestions;
    }

    void addInAppSuggestions(InAppSuggestion inAppSuggestion) {
        inAppSuggestions.add(inAppSuggestion);
    }
}

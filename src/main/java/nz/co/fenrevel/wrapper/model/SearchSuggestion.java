/*
 * Gathers the lists behind a type-ahead suggestion, exposed through plain getters and setters.
 * These are automatic term suggestions, category and store suggestions, recent search strings and
 * in-app suggestions. Every list is null until set. The setters keep the list passed in rather
 * than a copy, so a caller's later changes to that list show through the getters.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;

/**
 * What to suggest while a member types a search: terms, categories, stores, the member's recent
 * searches and suggestions within the app itself.
 */
@Instrumented
public class SearchSuggestion {

    List<AutoSuggestion> autoSuggestions;
    List<CategorySuggestion> categorySuggestions;
    List<StoreSuggestion> storeSuggestions;
    List<String> recentSearches;
    List<InAppSuggestion> inAppSuggestions;

    public SearchSuggestion() {
    }

    public List<AutoSuggestion> getAutoSuggestions() {
        return autoSuggestions;
    }

    public void setAutoSuggestions(List<AutoSuggestion> autoSuggestions) {
        this.autoSuggestions = autoSuggestions;
    }

    public List<CategorySuggestion> getCategorySuggestions() {
        return categorySuggestions;
    }

    public void setCategorySuggestions(List<CategorySuggestion> categorySuggestions) {
        this.categorySuggestions = categorySuggestions;
    }

    public List<StoreSuggestion> getStoreSuggestions() {
        return storeSuggestions;
    }

    public void setStoreSuggestions(List<StoreSuggestion> storeSuggestions) {
        this.storeSuggestions = storeSuggestions;
    }

    public List<String> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Recent searches are plain strings, whereas the other lists hold suggestion objects.
     */
    public void setRecentSearches(List<String> recentSearches) {
        this.recentSearches = recentSearches;
    }

    public List<InAppSuggestion> getInAppSuggestions() {
        return inAppSuggestions;
    }

    public void setInAppSuggestions(List<InAppSuggestion> inAppSuggestions) {
        this.inAppSuggestions = inAppSuggestions;
    }
}

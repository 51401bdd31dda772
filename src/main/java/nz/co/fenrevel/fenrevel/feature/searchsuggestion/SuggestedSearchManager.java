package nz.co.fenrevel.fenrevel.feature.searchsuggestion;

import androidx.annotation.NonNull;

import com.hadisatrio.optional.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.database.model.RecentSearch;
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.wrapper.model.AutoSuggestion;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;
import nz.co.fenrevel.wrapper.model.StoreSuggestion;

/**
 * Builds the ordered list shown under the search box from server, local and in-app suggestions.
 */
public class SuggestedSearchManager {

    private final InAppSuggestionManager inAppSuggestionManager;
    private static final Pattern PATTERN_QUOTE = Pattern.compile("\"", Pattern.LITERAL);

    public SuggestedSearchManager(@NonNull InAppSuggestionManager inAppSuggestionManager) {
        this.inAppSuggestionManager = inAppSuggestionManager;
    }

    /**
     * Filters and enriches a SearchSuggestion wrapper of data returned from the API (and saved in
     * the local recent search database) to be suggested to the user, optionally matching the
     * query text string and setting
     * which suggestion types to display.
     * @param searchSuggestion Autosuggest and category suggestions returned from the server.
     * @param query Query text currently entered by the user.
     * @param recentSearches Recent search history held in the local database.
     * @param localSearchSuggestion An optional match between the query text and the local database
     * @param numberToShow Maximum number of results
     * @param isLoggedIn Is the user logged in?
     * @param addInAppSuggestions Should the suggestions contain InAppSuggestions relevant to the query string?
     * @param addCategorySuggestions Should the suggestions contain categories relevant to the query string?
     * @param filterCategorySuggestionsToMatchText Should an option to search the query in all categories be shown?
     * @param addStoreSuggestions Should the suggestions contain stores relevant to the query string?
     * @param addRecentSearches Should the suggestions contain recent searches relevant to the query string?
     * @return A combined list of suggestions, beginning with any recently used search terms, then
     * the local suggestion, in-app suggestions, server sourced auto-suggestions, categories and stores.
     */
    public @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> getSuggestionList(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion searchSuggestion,
                                                             @NonNull String query,
                                                             @NonNull List<RecentSearch> recentSearches,
                                                             @NonNull Optional<LocalSearchSuggestion> localSearchSuggestion,
                                                             int numberToShow,
                                                             boolean isLoggedIn,
                                                             boolean addInAppSuggestions,
                                                             boolean addCategorySuggestions,
                                                             boolean filterCategorySuggestionsToMatchText,
                                                             boolean addStoreSuggestions,
                                                             boolean addRecentSearches)
    {
        // Runs first, and changes the caller's autosuggestion list in place, so terms already in
        // recent searches are not shown twice.
        removeDuplicateSuggestions(searchSuggestion);
        // At most two in-app suggestions are matched, whatever numberToShow is.
        final ExtendedSearchSuggestion suggestions = inAppSuggestionManager.addAppIndexToSearchSuggestions(searchSuggestion, query, 2, isLoggedIn);
        // When recent searches are turned off the list starts empty, and the local recent search
        // fallback is skipped too.
        final List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> suggestedItems = addRecentSearches ? addRecentSearches(suggestions, query, recentSearches, new ArrayList<>()) : new ArrayList<>();
        if (localSearchSuggestion.isPresent()) {
            suggestedItems.add(localSearchSuggestion.get());
        }
        if (addInAppSuggestions) {
            addInAppSuggestions(suggestions, suggestedItems, numberToShow);
        }
        addAutoSuggestions(suggestions, suggestedItems, filterCategorySuggestionsToMatchText);
        if (addCategorySuggestions) {
            // Separate the query text from the categories with a divider, and add an option to search
            // all categories if there is text in the search query.
            if (filterCategorySuggestionsToMatchText && !StringUtil.isEmpty(query)) {
                addDivider(suggestedItems);
                suggestedItems.add(new SuggestedSearchMenuItem(query, null, SuggestedSearchMenuItem.TYPE_ALL_CATEGORIES, 0));
            }
            addCategorySuggestions(suggestions, suggestedItems);
        }
        if (addStoreSuggestions) {
            addStoreSuggestions(suggestions, suggestedItems);
        }
        // Returns a subList view over the working list, not an independent copy.
        if (suggestedItems.size() > numberToShow) {
            return suggestedItems.subList(0, numberToShow);
        } else {
            return suggestedItems;
        }
    }

    private static void addDivider(@NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems) {
        // Never starts the list with a divider.
        if (!searchItems.isEmpty()) {
            searchItems.add(SuggestedSearchMenuItem.divider());
        }
    }

    private static void addCategorySuggestions(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion searchSuggestion, @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems) {
        final List<CategorySuggestion> categorySuggestions = searchSuggestion.getCategorySuggestions();
        if ((categorySuggestions != null) && !categorySuggestions.isEmpty()) {
            addDivider(searchItems);
            for (CategorySuggestion suggestion : categorySuggestions) {
                searchItems.add(new SuggestedSearchMenuItem(suggestion.getName(), suggestion.getPath(), SuggestedSearchMenuItem.TYPE_CATEGORY_SUGGESTION, suggestion.getId()));
            }
        }
    }

    private static void addStoreSuggestions(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion searchSuggestion, @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems) {
        final List<StoreSuggestion> storeSuggestions = searchSuggestion.getStoreSuggestions();
        if ((storeSuggestions != null) && !storeSuggestions.isEmpty()) {
            addDivider(searchItems);
            for (StoreSuggestion suggestion : storeSuggestions) {
                searchItems.add(new SuggestedSearchMenuItem(
                        suggestion.getStoreName(),
                        suggestion.getDescription(),
                        SuggestedSearchMenuItem.TYPE_STORE,
                        suggestion.getLogoImageUri(),
                        suggestion.getStorePath()
                ));
            }
        }
    }

    private static void addInAppSuggestions(@NonNull ExtendedSearchSuggestion extendedSearchSuggestion,
                                            @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems,
                                            int maximumSuggestions)
    {
        for (InAppSuggestion inAppSuggestion : extendedSearchSuggestion.getInAppSuggestions()) {
            // Insert at the end of the list, but no further than the maximum number of suggestions
            int position = maximumSuggestions > searchItems.size() ? searchItems.size() : maximumSuggestions;
            searchItems.add(position, new SuggestedSearchMenuItem(
                    inAppSuggestion.getDisplayName(),
                    inAppSuggestion.getIconResourceId(),
                    SuggestedSearchMenuItem.TYPE_APP_SUGGESTION,
                    inAppSuggestion.getClass().getName()
            ));
        }
    }

    @NonNull
    private static List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> addRecentSearches(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion searchSuggestion,
                                                            @NonNull String query,
                                                            @NonNull List<RecentSearch> localRecentSearchList,
                                                            @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems)
    {
        if (searchSuggestion.getRecentSearches() != null) {
            for (String searchTerm : searchSuggestion.getRecentSearches()) {
                searchItems.add(new SuggestedSearchMenuItem(searchTerm, R.drawable.tg_history, SuggestedSearchMenuItem.TYPE_RECENT_SEARCH));
            }
            // Falls back to local history only when the server sent an empty recent list; if it
            // sent null, no local history is added at all.
            if (searchItems.isEmpty() && !localRecentSearchList.isEmpty()) {
                searchItems.addAll(getLocalSearchSuggestions(query, localRecentSearchList));
            }
        }
        return searchItems;
    }

    private static void addAutoSuggestions(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion searchSuggestion,
                                           @NonNull List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> searchItems,
                                           boolean filterCategorySuggestionsToMatchText)
    {
        if (searchSuggestion.getAutoSuggestions() != null) {
            for (AutoSuggestion autoSuggestion : searchSuggestion.getAutoSuggestions()) {
                // Skips a term already shown as a recent search. This relies on equals comparing
                // the same title, icon and type as the recent rows.
                if (!searchItems.contains(new SuggestedSearchMenuItem(autoSuggestion.getSearchTerm(), R.drawable.tg_history, SuggestedSearchMenuItem.TYPE_RECENT_SEARCH))) {
                    searchItems.add(new SuggestedSearchMenuItem(autoSuggestion.getSearchTerm(), R.drawable.tg_search, SuggestedSearchMenuItem.TYPE_AUTO_SUGGESTION));
                }
            }
        }
    }

    @NonNull
    private static List<SuggestedSearchMenuItem> getLocalSearchSuggestions(@NonNull String query, @NonNull List<RecentSearch> localRecentSearchList) {
        final List<SuggestedSearchMenuItem> filteredSuggestions = new ArrayList<>();
        for (RecentSearch savedSearch : localRecentSearchList) {
            // Caps local history fallback at two entries.
            if (filteredSuggestions.size() >= 2) {
                break;
            }
            if (savedSearch.isKeywordSearch()) {
                // Removes double quotes from saved titles before the prefix test, so a saved
                // exact-phrase search still matches plain typed text.
                final String trimmedSearch = PATTERN_QUOTE.matcher(savedSearch.getTitle()).replaceAll(Matcher.quoteReplacement(""));
                if (trimmedSearch.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))) {
                    filteredSuggestions.add(new SuggestedSearchMenuItem(trimmedSearch, R.drawable.tg_history, SuggestedSearchMenuItem.TYPE_RECENT_SEARCH));
                }
            }
        }
        return filteredSuggestions;
    }

    private static void removeDuplicateSuggestions(@NonNull nz.co.fenrevel.wrapper.model.SearchSuggestion suggestions) {
        if (suggestions.getAutoSuggestions() != null && suggestions.getRecentSearches() != null) {
            final Iterator<AutoSuggestion> autoSuggestionIterator = suggestions.getAutoSuggestions().iterator();
            while (autoSuggestionIterator.hasNext()) {
                // Exact, case-sensitive string match only.
                if (suggestions.getRecentSearches().contains(autoSuggestionIterator.next().getSearchTerm())) {
                    autoSuggestionIterator.remove();
                }
            }
        }
    }
}

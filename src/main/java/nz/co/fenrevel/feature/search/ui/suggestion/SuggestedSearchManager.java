/*
 * Builds the ordered list of rows for a search suggestion menu. Its inputs are a suggestion
 * payload, the locally stored recent searches, an optional selected item and a set of on/off
 * flags. getSuggestionList first drops auto suggestions that repeat a recent search. It then fills
 * one list in a fixed order: recent searches, the selected item, in-app entries placed by index,
 * auto suggestions, a search-in-category row with category suggestions, and store suggestions.
 * Dividers are added only when the list already has rows. The result is cut to the maximum count.
 */
package nz.co.fenrevel.feature.search.ui.suggestion;

import androidx.annotation.NonNull;

import com.hadisatrio.optional.Optional;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.recentsearch.api.model.RecentSearch;
import nz.co.fenrevel.search.api.model.suggestion.ExtendedSearchSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem;
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.wrapper.model.AutoSuggestion;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;
import nz.co.fenrevel.wrapper.model.StoreSuggestion;
import nz.norbenex.R;

@Instrumented
public class SuggestedSearchManager {

    /**
     * A literal double quote; used to strip every quote from recent search titles before they are
     * prefix-matched.
     */
    private static final Pattern PATTERN_QUOTE = Pattern.compile("\"", Pattern.LITERAL);

    private static void addAutoSuggestions(@NonNull SearchSuggestion suggestions, @NonNull List<SearchSuggestionItem> items, boolean shouldShowHeader) {
        List<AutoSuggestion> autoSuggestions = suggestions.getAutoSuggestions();
        if (autoSuggestions != null) {
            for (AutoSuggestion autoSuggestion : autoSuggestions) {
                // The probe is built like the history rows added earlier (history icon, code 1),
                // so a term already shown from history is caught by the list's equals check and
                // not repeated with the search icon.
                if (!items.contains(new SuggestedSearchMenuItem(autoSuggestion.getSearchTerm(), R.drawable.tg_history, 1))) {
                    items.add(new SuggestedSearchMenuItem(autoSuggestion.getSearchTerm(), R.drawable.tg_search, 2));
                }
            }
        }
    }

    private static void addCategorySuggestions(@NonNull SearchSuggestion suggestions, @NonNull List<SearchSuggestionItem> items) {
        List<CategorySuggestion> categorySuggestions = suggestions.getCategorySuggestions();
        // A null or empty category list adds nothing, not even a divider.
        if (categorySuggestions == null || categorySuggestions.isEmpty()) {
            return;
        }
        addDivider(items);
        for (CategorySuggestion categorySuggestion : categorySuggestions) {
            items.add(new SuggestedSearchMenuItem(categorySuggestion.getName(), categorySuggestion.getPath(), 3, categorySuggestion.getId()));
        }
    }

    private static void addDivider(@NonNull List<SearchSuggestionItem> items) {
        // A divider is only added after existing rows, so this method never puts one at the top of
        // the list.
        if (!items.isEmpty()) {
            items.add(SuggestedSearchMenuItem.divider());
        }
    }

    private static void addInAppSuggestions(@NonNull ExtendedSearchSuggestion suggestions,
                                            @NonNull List<SearchSuggestionItem> items, int limit) {
        List<InAppSuggestion> inAppSuggestions = suggestions.getInAppSuggestions();
        for (InAppSuggestion inAppSuggestion : inAppSuggestions) {
            // Inserts at min(limit, size) instead of appending. Example: with limit 5 and 2 rows,
            // the item goes to index 2 and the next to 3. With 6 rows, it goes to index 5, ahead
            // of the sixth row.
            items.add(limit <= items.size() ? limit : items.size(),
                    new SuggestedSearchMenuItem(inAppSuggestion.getDisplayName(), inAppSuggestion.getIconResourceId(), 7, inAppSuggestion.getClass().getName()));
        }
    }

    @NonNull
    private static List<SearchSuggestionItem> addRecentSearches(@NonNull SearchSuggestion suggestions, @NonNull String searchTerm, @NonNull List<RecentSearch<?>> recentSearches,
                                                                @NonNull List<SearchSuggestionItem> items) {
        List<String> recentSearchList = suggestions.getRecentSearches();

        // A null payload list returns at once, so the local fallback below is skipped as well.
        if (recentSearchList == null) {
            return items;
        }

        for (String recentSearch : recentSearchList) {
            items.add(new SuggestedSearchMenuItem(recentSearch, R.drawable.tg_history, 1));
        }

        // The local fallback runs only when the payload list was empty and no rows exist yet; the
        // caller always passes a new list, so an empty payload list triggers it whenever local
        // searches exist.
        if (items.isEmpty() && !recentSearches.isEmpty()) {
            items.addAll(getLocalSearchSuggestions(searchTerm, recentSearches));
        }

        return items;
    }

    private static void addStoreSuggestions(@NonNull SearchSuggestion suggestions,@NonNull List<SearchSuggestionItem> items) {
        List<StoreSuggestion> storeSuggestions = suggestions.getStoreSuggestions();
        if (storeSuggestions != null && !storeSuggestions.isEmpty()) {
            addDivider(items);
            for (StoreSuggestion storeSuggestion : storeSuggestions) {
                items.add(new SuggestedSearchMenuItem(storeSuggestion.getStoreName(), storeSuggestion.getDescription(), 8, storeSuggestion.getLogoImageUri(), storeSuggestion.getStorePath()));
            }
        }
    }

    @NonNull
    private static List<SuggestedSearchMenuItem> getLocalSearchSuggestions(@NonNull String searchTerm, @NonNull List<RecentSearch<?>> recentSearches) {
        ArrayList<SuggestedSearchMenuItem> matchingRecentSearches = new ArrayList<>();
        for (RecentSearch<?> recentSearch : recentSearches) {
            // The check runs before each entry, so at most two matches are returned.
            if (matchingRecentSearches.size() >= 2) {
                return matchingRecentSearches;
            }

            // Only keyword searches qualify. Quotes are removed before a case-insensitive prefix
            // test under Locale.ROOT, so a quoted title Red Bike matches the term red. An empty
            // term matches every keyword search.
            if (recentSearch.isKeywordSearch()) {
                String title = PATTERN_QUOTE.matcher(recentSearch.getTitle()).replaceAll(Matcher.quoteReplacement(""));
                if (title.toLowerCase(Locale.ROOT).startsWith(searchTerm.toLowerCase(Locale.ROOT))) {
                    matchingRecentSearches.add(new SuggestedSearchMenuItem(title, R.drawable.tg_history, 1));
                }
            }
        }

        return matchingRecentSearches;
    }

    private static void removeDuplicateSuggestions(@NonNull SearchSuggestion suggestion) {
        // Mutates the caller's auto-suggestion list in place. Nothing is removed when there are
        // no recent searches.
        if (suggestion.getAutoSuggestions() != null && suggestion.getRecentSearches() != null) {
            Iterator<AutoSuggestion> suggestionsIterator = suggestion.getAutoSuggestions().iterator();
            while (suggestionsIterator.hasNext()) {
                AutoSuggestion autoSuggestion = suggestionsIterator.next();
                // contains uses exact string equality, so a difference in case or quotes keeps the
                // auto suggestion.
                if (suggestion.getRecentSearches().contains(autoSuggestion.getSearchTerm())) {
                    suggestionsIterator.remove();
                }
            }
        }
    }

    @NonNull
    public final List<SearchSuggestionItem> getSuggestionList(@NonNull SearchSuggestion suggestion, @NonNull String searchTerm,
                                                                    @NonNull List<RecentSearch<?>> recentSearches, @NonNull Optional<SearchSuggestionItem> selectedSuggestion,
                                                                    int maxSuggestionCount, boolean shouldShowInAppSuggestions, boolean shouldShowCategorySuggestions,
                                                                    boolean shouldShowSearchSuggestions, boolean shouldShowStoreSuggestions, boolean shouldShowRecentSuggestions,
                                                                    ExtendedSearchSuggestion extendedSearchSuggestion) {
        List<SearchSuggestionItem> items;
        removeDuplicateSuggestions(suggestion);

        if (shouldShowRecentSuggestions) {
            // The recent search section starts from a new list, so the local fallback inside
            // addRecentSearches sees it empty.
            items = addRecentSearches(extendedSearchSuggestion, searchTerm, recentSearches, new ArrayList<SearchSuggestionItem>());
        } else {
            items = new ArrayList<>();
        }
        if (selectedSuggestion.isPresent()) {
            // The selected item follows recent searches and comes before every payload section.
            items.add(selectedSuggestion.get());
        }

        if (shouldShowInAppSuggestions) {
            addInAppSuggestions(extendedSearchSuggestion, items, maxSuggestionCount);
        }
        addAutoSuggestions(extendedSearchSuggestion, items, shouldShowSearchSuggestions);

        if (shouldShowCategorySuggestions) {
            // The search-in-category row (code 4) needs search suggestions enabled and a non-empty
            // term. It gets its own divider, and addCategorySuggestions then adds a second divider
            // between it and the categories when any exist.
            if (shouldShowSearchSuggestions && !StringUtil.isEmpty(searchTerm)) {
                addDivider(items);
                items.add(new SuggestedSearchMenuItem(searchTerm, null, 4, 0));
            }
            addCategorySuggestions(extendedSearchSuggestion, items);
        }
        if(shouldShowStoreSuggestions){
            addStoreSuggestions(extendedSearchSuggestion, items);
        }

        // subList is a view backed by items, not a copy. For example, 12 rows with max 8 gives the
        // first 8, and max 0 gives an empty list. A negative max makes subList throw.
        return ((items.size() > maxSuggestionCount) ? items.subList(0, maxSuggestionCount) : items);
    }

}

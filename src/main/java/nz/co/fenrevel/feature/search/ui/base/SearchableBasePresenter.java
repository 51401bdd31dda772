/*
 * Drives the search bar shared by searchable screens: typed terms and clicked suggestions are
 * routed to the view, which opens a listing, category, store or search results. As the query
 * changes, onSearchQueryChange cancels any pending request and asks the search API for
 * suggestions. The request is scoped by the category id and category-only flag set beforehand
 * through the setters. Replies are filtered through the view's category check, merged by the
 * suggested-search manager with in-app entries, and handed to displaySearchSuggestions; failures
 * show suggestions built from an empty reply instead. Suggestions are fetched only when an in-app
 * suggestion manager was supplied.
 */
package nz.co.fenrevel.feature.search.ui.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem;
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;

import retrofit2.Response;

/*============================ SearchableBasePresenter.java =================================

 Presenter that contains the logic common across the different searchable activities.

 ================================================================================================*/
@Instrumented
public class SearchableBasePresenter
{
    /**
     * Target of every navigation and suggestion-display call this presenter makes.
     */
    @NonNull
    private final SearchableBaseView searchableView;
    @NonNull
    private final FenreVelWrapper wrapper;
    @NonNull
    private final CategoryManager categoryManager;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final SuggestedSearchManager suggestedSearchManager;

    /**
     * Stays null unless the constructor receives a present Optional; while null, query changes
     * fetch nothing and showSuggestions hands the view an empty list.
     */
    private InAppSuggestionManager inAppSuggestionManager = null;
    /**
     * The in-flight suggestion request, disposed when a newer query arrives so an older reply
     * cannot overwrite newer suggestions; set back to null when the request completes.
     */
    private Disposable currentSuggestionSubscription;

    /**
     * Category scope sent with every suggestion request; holds 0 until a category is set and again
     * after setCategoryId(null).
     */
    private int categoryId = 0;
    /**
     * When true, non-empty queries request 0 refinements instead of 3, and getSuggestionCount
     * leaves out the extra 4 it otherwise adds.
     */
    private boolean isCategoryOnly;
    /**
     * Passed unchanged to the suggested-search manager each time a suggestion list is built.
     */
    private boolean searchAllFenreVel;

    /**
     * Subview has to implement this interface
     */
    @Keep
    @Instrumented
    public interface SearchableBaseView
    {
        void showSearchView();

        /**
         * Typed terms pass false; from a suggestion click it is true only when the item's type is
         * 4.
         */
        void runSearchFromSearchBar(@NonNull final String term, final boolean clickedOnPotentialMatch);

        /**
         * searchId is null when the user typed a valid listing number straight into the search
         * bar.
         */
        void goToListing(@NonNull final String listingId, final String searchId);

        void resetScroll();

        void goToCategory(@NonNull final Category category);

        void goToStore(@NonNull final String storePath);

        /**
         * Called once for each category suggestion in a reply; returning false drops that
         * suggestion before it is displayed.
         */
        boolean isCategorySuggestionValid(final CategorySuggestion categorySuggestion);

        /**
         * Receives an empty list whenever no in-app suggestion manager was supplied.
         */
        void displaySearchSuggestions(@NonNull final List<SearchSuggestionItem> suggestionItems);
    }

    public SearchableBasePresenter(@NonNull final SearchableBaseView searchableView,
                                   @NonNull final FenreVelWrapper wrapper,
                                   @NonNull final CategoryManager categoryManager,
                                   @NonNull final SessionManager sessionManager,
                                   @NonNull final SuggestedSearchManager suggestedSearchManager,
                                   final Optional<InAppSuggestionManager> inAppSuggestionManager)
    {
        this.searchableView = searchableView;
        this.wrapper = wrapper;
        this.categoryManager = categoryManager;
        this.sessionManager = sessionManager;
        this.suggestedSearchManager = suggestedSearchManager;
        // A null or empty Optional leaves the field null, which turns off suggestion fetching for
        // the life of this presenter.
        if (inAppSuggestionManager != null && inAppSuggestionManager.isPresent())
        {
            this.inAppSuggestionManager = inAppSuggestionManager.get();
        }
    }

    /**
     * Scroll is reset first; input that Listing.isValidListingId accepts opens that listing
     * directly, and anything else runs as a search.
     */
    public final void searchTermEntered(@NonNull final String searchTerm)
    {
        searchableView.resetScroll();
        if (Listing.isValidListingId(searchTerm))
        {
            // Go to listing if they type a listing number
            searchableView.goToListing(searchTerm, null);
        } else
        {
            // Otherwise trigger the search
            searchableView.runSearchFromSearchBar(searchTerm, false);
        }
    }

    public final void searchMenuItemClicked()
    {
        searchableView.showSearchView();
    }

    public final void setCategoryOnly(final boolean categoryOnly)
    {
        isCategoryOnly = categoryOnly;
    }

    public final void setCategoryId(final Integer categoryId)
    {
        // Null is stored as 0, because assigning a null Integer to the int field would throw on
        // unboxing.
        if (categoryId != null)
        {
            this.categoryId = categoryId;
        } else
        {
            this.categoryId = 0;
        }
    }

    public final void setSearchAllFenreVel(final boolean searchAllFenreVel)
    {
        this.searchAllFenreVel = searchAllFenreVel;
    }

    /**
     * Each call supersedes the last: the pending request is disposed before a new one starts, so
     * only the latest query's reply reaches the view. The observer's second and third callbacks
     * both go to onSuggestionsError.
     */
    public final void onSearchQueryChange(@NonNull final String newSearchQuery)
    {
        // Only fetch suggestions if we're loading up search suggestions
        if (inAppSuggestionManager != null)
        {
            if (currentSuggestionSubscription != null)
            {
                currentSuggestionSubscription.dispose();
            }

            // doOnComplete clears the field, so a request that has already finished is not
            // disposed again on the next keystroke.
            currentSuggestionSubscription = getSuggestionsObservable(newSearchQuery)
                    .doOnComplete(() -> currentSuggestionSubscription = null)
                    .subscribeWith(new SuggestionObserver<Response<SearchSuggestion>>(
                            result -> onSuggestions(result.body(), newSearchQuery),
                            result -> onSuggestionsError(newSearchQuery),
                            throwable -> onSuggestionsError(newSearchQuery)));
        }
    }

    public final boolean showAllOfFenreVelHint(@NonNull final Category category)
    {
        // True only for the category whose id is 0.
        return category.getId() == 0;
    }

    /**
     * Returns 0 unless all four lists are non-null; otherwise sums their sizes and adds 4 when not
     * category-only. Example: 2 category, 5 auto, 1 recent and 0 store suggestions give 8 if
     * isCategoryOnly is true, or 12 if it is false.
     */
    private int getSuggestionCount(@NonNull final SearchSuggestion searchSuggestion)
    {
        int result = 0;
        if (searchSuggestion.getAutoSuggestions() != null && searchSuggestion.getCategorySuggestions() != null
                && searchSuggestion.getRecentSearches() != null && searchSuggestion.getStoreSuggestions() != null)
        {
            result = searchSuggestion.getCategorySuggestions().size()
                    + searchSuggestion.getAutoSuggestions().size()
                    + searchSuggestion.getRecentSearches().size()
                    + searchSuggestion.getStoreSuggestions().size() + (isCategoryOnly ? 0 : 4);
        }
        return result;
    }

    /**
     * Keeps only the category suggestions the view accepts and writes the filtered list back into
     * the same SearchSuggestion before showing it on the main thread; an error during filtering
     * takes the error path instead.
     */
    @SuppressLint("CheckResult")
    private void onSuggestions(@NonNull final SearchSuggestion searchSuggestion, @NonNull final String searchQuery)
    {
        // Filter out suggestions that aren't relevant
        Observable.fromIterable(searchSuggestion.getCategorySuggestions())
                .filter(searchableView::isCategorySuggestionValid)
                .toList()
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categorySuggestions -> {
                    searchSuggestion.setCategorySuggestions(categorySuggestions);
                    showSuggestions(searchSuggestion, searchQuery);
                }, throwable -> {
                    onSuggestionsError(searchQuery);
                });
    }
    private void showSuggestions(@NonNull final SearchSuggestion searchSuggestion,
                                                   @NonNull final String searchQuery)
    {
        // Starting from an empty list means the view is updated on every call, even when no in-app
        // manager exists.
        List<SearchSuggestionItem> suggestions = new ArrayList<>();
        if (inAppSuggestionManager != null)
        {
            // The in-app manager first adds its own entries to the reply, given the query, the
            // value 2 and whether the session is initialised; the suggested-search manager then
            // builds the list using getSuggestionCount and the search-all and category-only flags.
            suggestions = suggestedSearchManager.getSuggestionList(searchSuggestion,
                    searchQuery,
                    Collections.emptyList(),
                    com.hadisatrio.optional.Optional.absent(),
                    getSuggestionCount(searchSuggestion),
                    false,
                    true,
                    searchAllFenreVel,
                    !isCategoryOnly,
                    false,
                    inAppSuggestionManager.addAppIndexToSearchSuggestions(searchSuggestion,
                            searchQuery,
                            2,
                            sessionManager.isSessionInitialised()));
        }

        searchableView.displaySearchSuggestions(suggestions);
    }

    /**
     * Builds suggestions from a freshly constructed SearchSuggestion, so the view's earlier
     * suggestions are replaced rather than left over from an older query.
     */
    private void onSuggestionsError(@NonNull final String searchQuery)
    {
        showSuggestions(new SearchSuggestion(), searchQuery);
    }

    /**
     * An empty query asks for 0 refinements and 0 results; any other query asks for 12 results and
     * 3 refinements, or 0 refinements when category-only. Example: "bike" with isCategoryOnly
     * false sends ("bike", categoryId, 0, 3, 12), and the reply then passes through
     * ResponseTransformer.
     */
    @NonNull
    private Observable<Response<SearchSuggestion>> getSuggestionsObservable(@NonNull final String query)
    {
        final int refinements;
        final int maxResults;
        if (TextUtils.isEmpty(query))
        {
            refinements = 0;
            maxResults = 0;
        } else
        {
            refinements = isCategoryOnly ? 0 : 3;
            maxResults = 12;
        }

        return wrapper.getSearchApi()
                .suggestionsRx(query, categoryId, 0, refinements, maxResults)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Resets scroll, then dispatches on the item type: 3 opens a category by id, 8 opens a store
     * path, and any other type runs a search on the item's body, marked as a potential-match click
     * only for type 4.
     */
    public final void suggestionClicked(@NonNull final SuggestedSearchMenuItem suggestedSearchMenuItem)
    {
        searchableView.resetScroll();
        if (suggestedSearchMenuItem.getType() == 3)
        {
            categorySuggestionClicked(suggestedSearchMenuItem.getCategoryId());
        } else if (suggestedSearchMenuItem.getType() == 8)
        {
            storeSuggestionClicked(suggestedSearchMenuItem.getStorePath());
        } else
        {
            searchableView.runSearchFromSearchBar(suggestedSearchMenuItem.getBody(),
                    suggestedSearchMenuItem.getType() == 4);
        }
    }

    private void storeSuggestionClicked(final String storePath)
    {
        // A null store path is ignored, so the click does nothing.
        if (storePath != null)
        {
            searchableView.goToStore(storePath);
        }
    }

    private void categorySuggestionClicked(final int categoryId)
    {
        // The lookup takes the id as a string and its result is used straight away; a null
        // category means the click does nothing.
        final Category category = categoryManager.blockingGetCategoryByCategoryId(String.valueOf(categoryId));
        if (category != null)
        {
            searchableView.goToCategory(category);
        }
    }
}

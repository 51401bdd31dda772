package nz.co.fenrevel.presenter.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber;
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchSuggestion;

import retrofit2.Response;

/**
 * Drives the search bar: suggestion lookups as the query changes, and routing of picked
 * suggestions or typed terms.
 */
public class SearchableBasePresenter {

    @NonNull
    private final SearchableBaseView view;
    @NonNull
    private final FenreVelWrapper wrapper;
    @NonNull
    private final CategoryManager categoryManager;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final SuggestedSearchManager suggestedSearchManager;

    /**
     * Zero means no category filter; setCategoryId maps null to it, and showAllOfFenreVelHint
     * treats it as the top level.
     */
    private int categoryId = 0;
    private boolean searchAllFenreVel;
    private boolean isCategoryOnly;
    /**
     * Holds the in-flight suggestion request so a newer query can cancel it; it is null when none
     * is running.
     */
    private Disposable currentSuggestionSubscription;

    public SearchableBasePresenter(
            @NonNull final SearchableBaseView view,
            @NonNull final FenreVelWrapper wrapper,
            @NonNull final CategoryManager categoryManager,
            @NonNull final SessionManager sessionManager,
            @NonNull final SuggestedSearchManager suggestedSearchManager) {
        this.view = view;
        this.wrapper = wrapper;
        this.categoryManager = categoryManager;
        this.sessionManager = sessionManager;
        this.suggestedSearchManager = suggestedSearchManager;
    }

    /**
     * This method should be called when the search menu item is clicked.
     */
    public void searchMenuItemClicked() {
        view.showSearchView();
    }

    /**
     * This method should be called when the user selects a suggestion.
     *
     * @param searchMenuItem the search menu item selected by the user
     */
    public void suggestionClicked(@NonNull final SuggestedSearchMenuItem searchMenuItem) {
        // Scroll is reset before any navigation or search, whatever the suggestion type.
        view.resetScroll();

        // 3: category suggestion, 8: store suggestion, 4: search across the whole site
        if (searchMenuItem.getType() == 3) {
            categorySuggestionClicked(searchMenuItem.getCategoryId());
        } else if (searchMenuItem.getType() == 8) {
            storeSuggestionClicked(searchMenuItem.getStorePath());
        } else if (searchMenuItem.getType() == 4) {
            view.runSearchFromSearchBar(searchMenuItem.getBody(), true);
        } else {
            // Any type other than 3, 8 or 4 runs a plain search limited to the current scope.
            view.runSearchFromSearchBar(searchMenuItem.getBody(), false);
        }
    }

    /**
     * This method should be called when a search term is entered.
     *
     * @param searchTerm the search term entered by the user
     */
    public void searchTermEntered(@NonNull final String searchTerm) {
        view.resetScroll();

        // Text that forms a valid listing id opens that listing directly instead of searching for
        // it.
        if (Listing.isValidListingId(searchTerm)) {
            view.goToListing(searchTerm);
        } else {
            view.runSearchFromSearchBar(searchTerm, false);
        }
    }

    public boolean showAllOfFenreVelHint(@NonNull final Category category) {
        return category.getId() == 0;
    }

    private void categorySuggestionClicked(final int categoryId) {
        // This lookup blocks the calling thread; an unknown id gives null and the click then does
        // nothing.
        Category suggestedCategory = categoryManager
                .blockingGetCategoryByCategoryId(String.valueOf(categoryId));

        if (suggestedCategory != null) {
            view.goToCategory(suggestedCategory);
        }
    }

    private void storeSuggestionClicked(final String storePath) {
        // A store suggestion with no path is ignored rather than navigated.
        if (storePath != null) {
            view.goToStore(storePath);
        }
    }

    /**
     * This method should be called when new query is entered as Search text.
     * @param newQuery the query that the user has entered.
     */
    public void onSearchQueryChange(@NonNull final String newQuery) {
        // Disposing the previous request first stops a slower, older response from overwriting the
        // suggestions for the newest query.
        if (currentSuggestionSubscription != null) {
            currentSuggestionSubscription.dispose();
        }

        // The reference is cleared on completion so a finished request is not disposed again; both
        // an unsuccessful response and a thrown error fall back to empty suggestions.
        currentSuggestionSubscription = getSuggestionsObservable(newQuery)
                .doOnComplete(() -> currentSuggestionSubscription = null)
                .subscribeWith(new APICallSubscriber<>(
                        response -> onSuggestions(response.body(), newQuery),
                        response -> onSuggestionsError(newQuery),
                        errors -> onSuggestionsError(newQuery)));
    }

    // keep only the category suggestions the view accepts, then show the result
    private void onSuggestions(@NonNull final SearchSuggestion searchSuggestion,
                               @NonNull final String newQuery) {
        // Trampoline runs the filter on the current thread; the result is delivered on the main
        // thread before the view is touched.
        Observable.fromIterable(searchSuggestion.getCategorySuggestions())
                .filter(view::isCategorySuggestionValid)
                .toList()
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        filteredList -> {
                            // The response object is changed in place, so the filtered list is
                            // what showSuggestions and the count both see.
                            searchSuggestion.setCategorySuggestions(filteredList);
                            showSuggestions(searchSuggestion, newQuery);
                        },
                        errors -> onSuggestionsError(newQuery)
                );
    }

    private void onSuggestionsError(@NonNull final String query) {
        // An empty SearchSuggestion still shows the menu, built only from the query and flags, so
        // the list is cleared rather than left stale.
        showSuggestions(new SearchSuggestion(), query);
    }

    private void showSuggestions(@NonNull final SearchSuggestion searchSuggestion,
                                 @NonNull final String newQuery) {
        List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> suggestions =
                suggestedSearchManager.getSuggestionList(
                searchSuggestion, newQuery, Collections.emptyList(),
                Optional.absent(), getSuggestionCount(searchSuggestion),
                sessionManager.isSessionInitialised(), false, true,
                searchAllFenreVel, !isCategoryOnly, false);

        view.displaySearchSuggestions(suggestions);
    }

    private int getSuggestionCount(@NonNull final SearchSuggestion searchSuggestion) {
        // If any of the four lists is missing the count is zero rather than a partial sum.
        if (searchSuggestion.getAutoSuggestions() == null ||
                searchSuggestion.getCategorySuggestions() == null ||
                searchSuggestion.getRecentSearches() == null ||
                searchSuggestion.getStoreSuggestions() == null) {
            return 0;
        }

        // The count adds 4 extra slots unless category-only; for example 2 category, 5 auto, 1
        // recent and 0 store suggestions give 12, or 8 when category-only.
        return searchSuggestion.getCategorySuggestions().size() +
                searchSuggestion.getAutoSuggestions().size() +
                searchSuggestion.getRecentSearches().size() +
                searchSuggestion.getStoreSuggestions().size() +
                (isCategoryOnly ? 0 : 4);
    }

    @NonNull
    private Observable<Response<SearchSuggestion>> getSuggestionsObservable(@NonNull final String newQuery) {
        int type;
        int suggestionCount;

        // an empty query asks for nothing; otherwise up to 12 suggestions, with type 3 unless category-only
        if (TextUtils.isEmpty(newQuery)) {
            // An empty query requests zero suggestions while still making the call.
            type = 0;
            suggestionCount = 0;
        } else if (isCategoryOnly) {
            type = 0;
            suggestionCount = 12;
        } else {
            type = 3;
            suggestionCount = 12;
        }

        return wrapper.getSearchApi().suggestionsRx(
                newQuery,
                categoryId,
                0,
                type,
                suggestionCount
        ).compose(new APICallTransformer<>());
    }

    public void setCategoryOnly(final boolean categoryOnly) {
        isCategoryOnly = categoryOnly;
    }

    public void setSearchAllFenreVel(final boolean searchAllFenreVel) {
        this.searchAllFenreVel = searchAllFenreVel;
    }

    public void setCategoryId(@Nullable final Integer categoryId) {
        // Null means no category and is stored as 0.
        this.categoryId = categoryId != null ? categoryId : 0;
    }

    /**
     * Implemented by the screen hosting the search bar; every callback is invoked from the
     * presenter.
     */
    public interface SearchableBaseView {

        /**
         * This method should show the search view when called.
         */
        void showSearchView();

        /**
         * This method should run a search using the specified search term and search menu item.
         *
         * @param searchTerm    the search to run
         * @param searchAllOfTM if the search should be done across the entire site.
         */
        void runSearchFromSearchBar(@NonNull final String searchTerm,
                                    final boolean searchAllOfTM);

        /**
         * This method should go to the listing identified by the listing ID.
         *
         * @param listingId the ID of the listing to go to
         */
        void goToListing(@NonNull final String listingId);

        /**
         * This method should show the products for the category specified.
         *
         * @param category the category to navigate to.
         */
        void goToCategory(@NonNull final Category category);

        /**
         * This method should show the products for the store specified.
         *
         * @param storeUrl the store path to navigate to.
         */
        void goToStore(@NonNull final String storeUrl);

        /**
         * This method should display the specified suggestions in the suggestions view.
         *
         * @param suggestions the suggestions
         */
        void displaySearchSuggestions(@NonNull final List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion> suggestions);

        /**
         * This method should reset the scroll value.
         */
        void resetScroll();

        /**
         * Returns if the category suggestion is valid.
         *
         * @param categorySuggestion the category suggestion to check
         * @return true if the category suggestion is valid, otherwise false
         */
        boolean isCategorySuggestionValid(CategorySuggestion categorySuggestion);
    }

}

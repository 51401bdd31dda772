/*
 * Base fragment that adds a toolbar search button and a FloatingSearchView opened with a circular
 * reveal. It forwards typing, suggestion taps and submitted searches to a SearchableBasePresenter
 * and carries out that presenter's callbacks: showing suggestions and opening a listing, store or
 * category. onCreate builds the presenter from the injected managers and onViewCreated looks up
 * the views. onViewStateRestored then adds the menu item and sets up the search view once.
 * Subclasses change behaviour through hook methods such as isSearchViewEnabled, doSearch,
 * isCategoryOnlySuggestions and setToolbarCollapsible. View references are cleared in
 * onDestroyView, so delayed callbacks check them for null.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.animation.Animator;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evernote.android.state.State;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.presenter.search.SearchableBasePresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchMenuItem;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestionHelper;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CategorySuggestion;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public abstract class SearchableBaseFragment extends BaseFragment implements SearchableBasePresenter.SearchableBaseView, BackButtonListener, SuggestionHelper.SuggestionHelperCallback {

    private static final String TAG = SearchableBaseFragment.class.getName();

    @Inject FenreVelWrapper wrapper;
    @Inject protected CategoryManager categoryManager;
    @Inject SessionManager sessionManager;
    @Inject SuggestedSearchManager suggestedSearchManager;

    /**
     * Set true at the end of setupSearchView; performSearchViewReveal checks it so setup can also
     * happen lazily on the first reveal.
     */
    protected boolean isSearchViewSetup;
    /**
     * When true and a category is selected, a reveal replaces the generic hint with a
     * category-specific one.
     */
    protected boolean useCategorySearchHints = true;

    public FloatingSearchView floatingSearchView;
    public View searchViewBackground;
    @Nullable Toolbar toolbar;
    private MenuItem searchViewMenuItem;
    TextView titleTextView;

    @State String currentQuery;
    @State @Nullable String searchViewString = "";
    @State @Nullable Category selectedCategory;

    SearchableBasePresenter presenter;

    /**
     * Defaults to false, so configureSearchButton removes the search item unless a subclass
     * overrides this.
     */
    public boolean isSearchViewEnabled() {
        return false;
    }

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results come back through the view
        // methods below.
        presenter = new SearchableBasePresenter(this,
                                                wrapper,
                                                categoryManager,
                                                sessionManager,
                                                suggestedSearchManager);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any of these lookups returns null when the layout lacks that id, which is why later
        // methods check the fields before use.
        floatingSearchView = view.findViewById(R.id.floating_search_view);
        searchViewBackground = view.findViewById(R.id.search_view_background);
        toolbar = view.findViewById(R.id.toolbar);
        titleTextView = view.findViewById(R.id.titleTextView);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the views exist, including when the view is recreated, so the menu item is
        // added to each new toolbar.
        configureSearchButton();
    }

    @Override
    public void onDestroyView() {
        // Cleared so nothing holds the destroyed view; posted runnables and animation listeners
        // check these fields for null.
        searchViewMenuItem = null;
        floatingSearchView = null;
        searchViewBackground = null;
        toolbar = null;
        titleTextView = null;
        super.onDestroyView();
    }

    @Override
    public void showSearchView() {
        // Only reveals when the view is not already visible, so repeated calls don't restart the
        // animation.
        if (floatingSearchView != null && floatingSearchView.getVisibility() != View.VISIBLE) {
            performSearchViewReveal(true);
        }
    }

    @Override
    public void displaySearchSuggestions(@NonNull List<SearchSuggestion> suggestions) {
        if (floatingSearchView != null) {
            floatingSearchView.swapSuggestions(suggestions);
        }
    }

    @Override
    public void goToListing(@NonNull String id) {
        ListingFragment.start(getActivity(), id);
    }

    @Override
    public void goToStore(@NonNull String storeURL) {
        StoreFragment.start(requireContext(), storeURL, null, sessionManager);
    }

    @Override
    public void goToCategory(@NonNull Category category) {
        searchViewString = null;
        // Posting defers the clear until the current event is handled; by then the view may be
        // gone, hence the second null check.
        floatingSearchView.post(() -> {
            if (floatingSearchView != null) {
                floatingSearchView.clearQuery();
            }
        });
        toolbar.setTitle(R.string.browse);
    }

    @Override
    public void runSearchFromSearchBar(@NonNull String currentSearch, boolean isAllCategories) {
        // An all-categories search first clears the selected category, which also clears the
        // presenter's category id; other searches go through doSearch on the "search_string"
        // field.
        if (isAllCategories) {
            setSelectedCategory(null);
            doAllCategoriesSearch(currentSearch);
        } else {
            doSearch("search_string", currentSearch);
        }
    }

    /**
     * Default does nothing and reports false; subclasses that can search override it.
     */
    protected boolean doSearch(String fieldName, String query) {
        return false;
    }

    /**
     * Default only resets the hint to the generic text, since the category was just cleared.
     */
    protected void doAllCategoriesSearch(@NonNull String currentSearch) {
        clearSearchViewHintCategory();
    }

    protected abstract void setToolbarCollapsible(boolean collapsible);

    protected void configureSearchButton() {
        if (toolbar == null) return;
        if (isSearchViewEnabled()) {
            // A non-null menu item marks the toolbar as already set up. onDestroyView resets it,
            // so a new view gets a fresh inflation.
            if (searchViewMenuItem == null) {
                MenuInflater menuInflaterevealed = new MenuInflater(getContext());
                Menu menu = toolbar.getMenu();
                menuInflaterevealed.inflate(R.menu.menu_searchview, menu);
                searchViewMenuItem = menu.findItem(R.id.menu_searchview);
                if (searchViewMenuItem != null) {
                    // mutate() gives this item its own drawable, so the tint doesn't change other
                    // users of the same icon.
                    TintUtil.tintDrawable(searchViewMenuItem.getIcon().mutate(), ContextCompat.getColor(getContext(), R.color.colorControlNormal));
                    searchViewMenuItem.setOnMenuItemClickListener(item -> {
                        presenter.searchMenuItemClicked();
                        return true;
                    });

                    if (titleTextView != null) {
                        // Tapping the title opens search just like the menu item.
                        titleTextView.setOnClickListener(view -> presenter.searchMenuItemClicked());
                    }
                }

                if (floatingSearchView != null) {
                    setupSearchView();
                }
            }
        } else {
            // Disabling search removes the item and forgets it, so re-enabling inflates it again.
            if (searchViewMenuItem != null) {
                toolbar.getMenu().removeItem(R.id.menu_searchview);
                searchViewMenuItem = null;
            }
        }
    }

    protected void performSearchViewReveal(final boolean reveal) {
        if (floatingSearchView == null || getContext() == null) {
            return;
        }
        // Reveal can run before configureSearchButton did setup, for example when the presenter
        // calls showSearchView first.
        if (!isSearchViewSetup) {
            setupSearchView();
        }

        // For a selected category named "Books" the hint becomes the search_in text plus "Books",
        // unless the presenter says to show the generic hint.
        if (useCategorySearchHints && selectedCategory != null && !isCategoryOnlySuggestions()) {
            if (presenter.showAllOfFenreVelHint(selectedCategory)) {
                floatingSearchView.setSearchHint(getString(R.string.search_trade_me));
            } else {
                floatingSearchView.setSearchHint(getString(R.string.search_in) + selectedCategory.getName());
            }
        }

        if (toolbar != null) {
            setToolbarCollapsible(!reveal);
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int actionBarSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        // The circle's centre is at the view's right edge, halfway down an action bar. With width
        // 1080 and bar 168, cy is 84 and startRadius is hypot(1080, 84), about 1083, reaching the
        // far left corners.
        int cy = actionBarSize / 2;
        float startRadius = (float) Math.hypot(floatingSearchView.getWidth(), cy);
        float finalRadius = 0.0f;
        // Revealing grows the circle from 0 to the full radius; hiding shrinks it from the full
        // radius to 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(floatingSearchView, floatingSearchView.getWidth(), cy, reveal ? finalRadius : startRadius, reveal ? startRadius : finalRadius);
        animator.setDuration(reveal ? 120 : 80);
        // Made visible before the animation starts so both the growing and the shrinking circle
        // can be seen.
        floatingSearchView.setVisibility(View.VISIBLE);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The fragment's view may have been destroyed while the animation ran.
                if (floatingSearchView != null) {
                    floatingSearchView.setSearchFocused(reveal);
                    if (!reveal) {
                        // Hidden only after the shrink finishes, then subclasses are told through
                        // onSearchViewHidden.
                        floatingSearchView.setVisibility(View.INVISIBLE);
                        onSearchViewHidden();
                    } else {
                        searchViewExpanded();
                    }
                    if (searchViewBackground != null) {
                        // The backdrop fades in or out over 250 ms after the circle animation
                        // ends.
                        searchViewBackground.animate().alpha(reveal ? 1.0f : 0.0f).setDuration(250).start();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    protected void setupSearchView() {
        if (floatingSearchView == null) {
            return;
        }
        floatingSearchView.setShowSearchKey(true);
        floatingSearchView.setCloseSearchOnKeyboardDismiss(false);
        floatingSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // Gaining focus puts the saved query back into the bar.
                floatingSearchView.setSearchText(currentQuery);
            }

            @Override
            public void onFocusCleared() {
                // Losing focus hides the search view after a 250 ms delay, on the looper of the
                // calling thread.
                new Handler().postDelayed(() -> performSearchViewReveal(false), 250);
            }
        });

        floatingSearchView.setOnQueryChangeListener((oldQuery, newQuery) -> {
            // Text changes made while the bar lacks focus are not passed to the presenter.
            if (floatingSearchView.isSearchBarFocused()) {
                presenter.onSearchQueryChange(newQuery);
            }
        });

        // ensures that the keyboard appears on the screen
        EditText edittext = floatingSearchView.findViewById(R.id.search_bar_text);
        edittext.setTextIsSelectable(true);
        edittext.setOnClickListener(view -> KeyboardUtil.showKeyboard(requireActivity(), view));
        floatingSearchView.setShowMoveUpSuggestion(showSuggestionUpArrow());

        floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Every suggestion is cast to SuggestedSearchMenuItem, so any other
                // SearchSuggestion type fails here. Clearing focus afterwards starts the delayed
                // hide.
                presenter.suggestionClicked((SuggestedSearchMenuItem) searchSuggestion);
                floatingSearchView.clearSearchFocus();
            }

            @Override
            public void onSearchAction(@NonNull String currentQuery) {
                presenter.searchTermEntered(currentQuery);
            }
        });

        // Each suggestion row is bound by a SuggestionHelper that calls back into this fragment.
        floatingSearchView.setOnBindSuggestionCallback(new SuggestionHelper(this)::bind);

        // Passes the subclass's suggestion settings to the presenter; this needs the presenter
        // from onCreate.
        presenter.setSearchAllFenreVel(shouldShowSearchAllFenreVelSuggestion());
        presenter.setCategoryOnly(isCategoryOnlySuggestions());
        presenter.setCategoryId(getCategoryIdFilter());
        isSearchViewSetup = true;
    }

    public void clearSearchViewHintCategory() {
        if (floatingSearchView != null) {
            floatingSearchView.setSearchHint(getString(R.string.search_trade_me));
        }
    }

    protected Category getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(Category category) {
        selectedCategory = category;
        // Keeps the presenter's category filter in step with the field; null removes the filter.
        presenter.setCategoryId(selectedCategory != null ? selectedCategory.getId() : null);
    }

    /**
     * Updates both the saved query and, if the view exists, the visible text.
     */
    protected void setCurrentQuery(@NonNull String currentQuery) {
        this.currentQuery = currentQuery;
        if (this.floatingSearchView != null) {
            this.floatingSearchView.setSearchText(currentQuery);
        }
    }

    public boolean isCategoryOnlySuggestions() {
        return false;
    }

    public boolean shouldShowSearchAllFenreVelSuggestion() {
        // The "search all" suggestion is shown unless suggestions are limited to categories.
        return !isCategoryOnlySuggestions();
    }

    public Integer getCategoryIdFilter() {
        return selectedCategory != null ? selectedCategory.getId() : null;
    }

    /**
     * Accepts every category by default. The CategorySuggestion overload below delegates here, so
     * subclasses only override this int version.
     */
    public boolean isCategorySuggestionValid(int categoryId) {
        return true;
    }

    @Override
    public boolean isCategorySuggestionValid(@NonNull CategorySuggestion categorySuggestion) {
        return isCategorySuggestionValid(categorySuggestion.getId());
    }

    public boolean showSuggestionUpArrow() {
        return true;
    }

    public void onSearchViewHidden() {
    }

    @Override
    public void resetScroll() {
    }

    void searchViewExpanded() {
        if (floatingSearchView == null) return;
        // This local shadows the @State field of the same name; the field is neither read nor
        // changed here.
        String searchViewString = floatingSearchView.getQuery();
        if (!StringUtil.isEmpty(searchViewString)) {
            floatingSearchView.setSearchText(searchViewString);
        }
        // Focuses the text field inside the bar once it has expanded.
        View editText = floatingSearchView.findViewById(R.id.search_bar_text);
        editText.requestFocus();
    }

    @Override
    public void inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    public boolean onBackButtonClicked() {
        // While search is visible, Back clears focus, which starts the delayed hide, and consumes
        // the event.
        if (this.floatingSearchView != null && this.floatingSearchView.getVisibility() == View.VISIBLE) {
            floatingSearchView.clearSearchFocus();
            return true;
        }
        return false;
    }

    @Override
    public int getColor(int colorId) {
        return ContextCompat.getColor(requireContext(), colorId);
    }

    @Override
    public int getColorFromStateList(int colorId) {
        return ColourUtils.colorStateListDefaultColor(requireContext(), colorId);
    }

    @Override
    @NonNull
    public String getCurrentQuery() {
        // The query is lower-cased with the device's default locale; returns "" once the view is
        // gone.
        return floatingSearchView != null ? floatingSearchView.getQuery().toLowerCase(Locale.getDefault()) : "";
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getCurrentCategory() {
        // Returns null both when no category is selected and when its name is empty.
        if (selectedCategory == null) return null;
        if (selectedCategory.getName().isEmpty()) return null;
        return selectedCategory.getName();
    }
}

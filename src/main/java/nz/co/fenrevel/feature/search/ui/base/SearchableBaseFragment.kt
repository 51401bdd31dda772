/*
 * Puts a floating search view over the toolbar, shows and hides it with a circular reveal, and
 * passes typing, submits and suggestion clicks to a SearchableBasePresenter built in onCreate.
 * Views are looked up in onViewCreated and nulled in onDestroyView, so every view field is
 * nullable. After state is restored, configureSearchButton adds a search menu item when the
 * subclass enables search and wires the search view up. The presenter calls back through the
 * SearchableBaseView methods to show suggestions, navigate or run a search, and subclasses act on
 * that through open hooks such as doSearch and doAllCategoriesSearch.
 */
package nz.co.fenrevel.feature.search.ui.base

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.evernote.android.state.State
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.components.support.RxFragment
import java.security.InvalidParameterException
import java.util.Locale
import java.util.Optional
import java.util.stream.Collectors
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestionHelper
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.search.api.navigation.SearchNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CategorySuggestion
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

/**
 * Subclasses must implement setToolbarCollapsible and can override the open hooks, such as
 * isSearchViewEnabled, isCategoryOnlySuggestions and doSearch, to change which suggestions the
 * presenter gives and what a search does.
 */
@Instrumented
abstract class SearchableBaseFragment : RxFragment(), SearchableBasePresenter.SearchableBaseView,
    BackButtonListener, SuggestionHelper.SuggestionHelperCallback {

    open lateinit var sessionManager: SessionManager

    lateinit var searchNavigator: SearchNavigator

    lateinit var suggestedSearchManager: SuggestedSearchManager

    /**
     * Passed to the presenter as it is, so it may be an empty Optional.
     */
    lateinit var inAppSuggestionManager: Optional<InAppSuggestionManager>

    lateinit var fenreVelWrapper: FenreVelWrapper
    protected open lateinit var categoryManager: CategoryManager
    /**
     * Built in onCreate from the injected fields, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchableBasePresenter
    @JvmField
    var floatingSearchView: FloatingSearchView? = null
    var searchViewBackground: View? = null
    var toolbar: Toolbar? = null
    var searchMenuItem: MenuItem? = null

    var titleTextView: TextView? = null
    /**
     * Set to true at the end of setupSearchView, and performSearchViewReveal runs setup first
     * while it is false.
     */
    protected var isSearchViewSetup = false

    @State
    @JvmField
    var searchViewString: String? = ""

    @State
    @JvmField
    var selectedCategory: Category? = null

    /**
     * Written by setCurrentQuery; onFocus copies it back into the bar, so focusing shows the last
     * query set this way, not the last one typed.
     */
    @State
    @JvmField
    var currentQuery: String? = null


    /**
     * Injection runs before super.onCreate, so the lateinit fields are filled before the presenter
     * is built from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SearchComponentProvider.getComponent(requireContext()).inject(this)

        super.onCreate(savedInstanceState)
        presenter = SearchableBasePresenter(
            this,
            fenreVelWrapper,
            categoryManager,
            sessionManager,
            suggestedSearchManager,
            inAppSuggestionManager
        )
        setHasOptionsMenu(true)
    }

    /**
     * Nulling searchMenuItem lets configureSearchButton inflate the item and set the search view
     * up again for the next view.
     */
    override fun onDestroyView() {
        searchMenuItem = null
        floatingSearchView = null
        searchViewBackground = null

        toolbar = null

        titleTextView = null
        super.onDestroyView()
    }

    /**
     * Consumes back only while the search view is visible; clearing focus fires onFocusCleared,
     * which hides the view 250 ms later.
     */
    override fun onBackButtonClicked(): Boolean {
        // reset the search view
        val floatingSearchView = floatingSearchView
        if (floatingSearchView != null && floatingSearchView.visibility == View.VISIBLE) {
            floatingSearchView.clearSearchFocus()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        floatingSearchView = view.findViewById(R.id.floating_search_view)
        searchViewBackground = view.findViewById(R.id.search_view_background)

        toolbar = view.findViewById(nz.co.fenrevel.common.R.id.toolbar)

        titleTextView =
            view.findViewById(R.id.titleTextView)
    }

    /**
     * Runs after onViewCreated has looked up the toolbar and search view and after restored state
     * is in place, so isSearchViewEnabled can depend on it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        configureSearchButton()
    }


    /**
     * Does nothing without a search view; otherwise wires the listeners and pushes the subclass
     * flags into the presenter, once per setup.
     */
    open fun setupSearchView() {
        val currentFloatingSearchView = floatingSearchView ?: return
        currentFloatingSearchView.setShowSearchKey(true)
        currentFloatingSearchView.setCloseSearchOnKeyboardDismiss(false)

        currentFloatingSearchView.setOnFocusChangeListener(object :
            FloatingSearchView.OnFocusChangeListener {
            override fun onFocus() {
                floatingSearchView!!.setSearchText(currentQuery)
            }

            // The hide animation waits 250 ms; the no-argument Handler posts to the looper of the
            // thread making the call.
            override fun onFocusCleared() {
                Handler().postDelayed({
                    performSearchViewReveal(
                        false
                    )
                }, 250)
            }
        })

        currentFloatingSearchView.setOnQueryChangeListener { _, query: String ->
            // Only react to query changes while the search bar is focused.
            if (floatingSearchView!!.isSearchBarFocused) {
                presenter.onSearchQueryChange(query)
            }
        }

        // The bar text is made selectable, and a tap on it opens the keyboard.
        currentFloatingSearchView.findViewById<EditText>(nz.norbenex.R.id.search_bar_text).setTextIsSelectable(true)

        currentFloatingSearchView.findViewById<EditText>(nz.norbenex.R.id.search_bar_text).setOnClickListener { v ->
            KeyboardUtil.showKeyboard(requireActivity(), v)
        }

        currentFloatingSearchView.setShowMoveUpSuggestion(showSuggestionUpArrow())

        currentFloatingSearchView.setOnSearchListener(object : FloatingSearchView.OnSearchListener {
            override fun onSearchAction(query: String) {
                presenter.searchTermEntered(query)
            }

            // Suggestions come wrapped in TangramSearchSuggestion by displaySearchSuggestions, or
            // are already a SuggestedSearchMenuItem; any other type throws ClassCastException
            // here.
            override fun onSuggestionClicked(suggestion: SearchSuggestion) {
                val suggestedSearchMenuItem = if (suggestion is TangramSearchSuggestion) (suggestion.item as SuggestedSearchMenuItem)
                else suggestion as SuggestedSearchMenuItem
                presenter.suggestionClicked(suggestedSearchMenuItem)
                floatingSearchView!!.clearSearchFocus()
            }
        })

        val suggestionHelper = SuggestionHelper(this)
        // Unwrapped as onSuggestionClicked does, then given to the row binder as its menu item type (the fields it draws).
        currentFloatingSearchView.setOnBindSuggestionCallback { itemView, imageView, textView, suggestion, position ->
            val item = (suggestion as TangramSearchSuggestion).item as SuggestedSearchMenuItem
            // The copy is the searchsuggestion module's SuggestedSearchMenuItem, a different class
            // with the same simple name.
            suggestionHelper.bind(itemView, imageView, textView, nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchMenuItem(
                item.body, item.subtitle, item.type, item.logoImageUri, item.storePath), position)
        }

        // These flags are read from the overridable hooks only at setup time; later category
        // changes reach the presenter through setSelectedCategory.
        presenter.setSearchAllFenreVel(shouldShowSearchAllFenreVelSuggestion())
        presenter.setCategoryOnly(isCategoryOnlySuggestions())
        presenter.setCategoryId(categoryIdFilter)

        isSearchViewSetup = true
    }

    open fun showSuggestionUpArrow(): Boolean = true

    @JvmField
    protected var noToolbar: Boolean? = false

    /**
     * When false, performSearchViewReveal leaves the hint as it is.
     */
    @JvmField
    protected var useCategorySearchHints = true
    /**
     * False by default, so the base class adds no search menu item.
     */
    open fun isSearchViewEnabled(): Boolean = false


    /**
     * Inflates only while searchMenuItem is null, so repeated calls do nothing; when search is
     * disabled it removes an item added earlier.
     */
    @Suppress("DEPRECATION")
    open fun configureSearchButton() {
        val currentToolbar = toolbar ?: return
        // We will be inflating the menu, if it's enabled and we haven't done it already
        if (isSearchViewEnabled()) {
            if (searchMenuItem == null) {
                // The menu is inflated straight into the toolbar's menu, not through
                // onCreateOptionsMenu.
                val menuInflater = MenuInflater(context)
                val menu = currentToolbar.menu
                menuInflater.inflate(R.menu.menu_searchview, menu)

                searchMenuItem = menu.findItem(R.id.menu_searchview)
                searchMenuItem?.let {
                    // The icon is mutated first so the tint changes only this drawable and not
                    // others sharing its state.
                    TintUtil.tintDrawable(it.icon.mutate(), ContextCompat.getColor(context!!, R.color.colorPrimaryAlias))
                    it.setOnMenuItemClickListener { presenter.searchMenuItemClicked(); true }

                    // A tap on the title does the same as the menu item.
                    titleTextView?.setOnClickListener { presenter.searchMenuItemClicked() }
                }

                // With no search view, setup is skipped, but searchMenuItem stays set, so later
                // calls won't try it again.
                if (floatingSearchView != null) {
                    setupSearchView()
                } else {
                    return
                }
            }

        } else {
            // Remove searchViewButton if we've already added one
            if (searchMenuItem != null) {
                currentToolbar.menu.removeItem(R.id.menu_searchview)
                searchMenuItem = null
            }
        }
    }

    abstract fun setToolbarCollapsible(collapsed: Boolean)

    /**
     * The "search all" suggestion is shown unless suggestions are limited to categories.
     */
    open fun shouldShowSearchAllFenreVelSuggestion(): Boolean = !isCategoryOnlySuggestions()
    /**
     * The id of the selected category, or null when none is selected.
     */
    open val categoryIdFilter: Int?
        get() = selectedCategory?.id

    open fun isCategoryOnlySuggestions(): Boolean = false

    /**
     * Does nothing and returns false here; runSearchFromSearchBar calls it with the key
     * "search_string" and ignores the result.
     */
    open fun doSearch(key: String?, query: String?): Boolean = false

    /**
     * Lowercased in the default locale, so "Red Bike" becomes "red bike"; empty when there is no
     * view.
     */
    override fun getCurrentQuery(): String {
        val currentFloatingSearchView = floatingSearchView
        return if (currentFloatingSearchView != null) {
            currentFloatingSearchView.query.lowercase(Locale.getDefault())
        } else ""

    }

    override fun getColor(colorRes: Int) = ContextCompat.getColor(
        requireContext(),
        colorRes
    )

    /**
     * Reads the attribute's first entry as a ColorStateList, recycles the TypedArray, then returns
     * the list's default color, or throws when the attribute does not resolve to one.
     */
    override fun getColorFromStateList(attr: Int): Int {
        val typedValue = TypedValue()
        val a = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(attr))
        val color = a.getColorStateList(0)
        a.recycle()
        return color?.defaultColor
            ?: throw InvalidParameterException("Parameter attr does not reference a valid ColorStateList")
    }

    /**
     * Called after the hide animation has made the view invisible.
     */
    open fun onSearchViewHidden() = Unit

    /**
     * Reveals only when the view is not already visible, so repeated calls don't restart the
     * animation.
     */
    override fun showSearchView() {
        val currentFloatingSearchView = floatingSearchView
        if (currentFloatingSearchView != null
            && currentFloatingSearchView.visibility != View.VISIBLE
        ) {
            performSearchViewReveal(true)
        }
    }

    /**
     * Handles both showing and hiding: sets the hint, toggles the toolbar, runs the circular
     * reveal, then sets focus and visibility when it ends.
     */
    open fun performSearchViewReveal(visible: Boolean) {
        val currentFloatingSearchView = floatingSearchView ?: return
        val context = context ?: return

        if (!isSearchViewSetup) {
            setupSearchView()
        }

        // The presenter picks the hint. For a category named "Motors" the second case gives the
        // search_in string followed directly by "Motors".
        if (useCategorySearchHints && selectedCategory != null && !isCategoryOnlySuggestions()) {
            if (presenter.showAllOfFenreVelHint(selectedCategory!!)) {
                floatingSearchView?.setSearchHint(getString(R.string.search_trade_me))
            } else {
                floatingSearchView?.setSearchHint(getString(R.string.search_in) + selectedCategory!!.name)
            }
        }

        // Passes !visible, so showing the search view passes false and hiding it passes true.
        toolbar?.let { setToolbarCollapsible(!visible) }

        // Falls back to 0 when the theme has no actionBarSize.
        val a = context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.actionBarSize))
        val actionBarHeight = a.getDimensionPixelSize(0, 0)
        a.recycle()

        // Reveal from the right edge, vertically centred in the action bar
        val y = actionBarHeight / 2
        // The radius is the distance from the centre (width, y) to the left edge at (0, 0). For
        // width 1080 and an action bar of 168, y is 84 and the radius is about 1083.
        val finalRadius = Math.hypot(currentFloatingSearchView.width.toDouble(), y.toDouble()).toFloat()
        val reveal = ViewAnimationUtils.createCircularReveal(
            currentFloatingSearchView,
            currentFloatingSearchView.width,
            y,
            if (visible) 0f else finalRadius,
            if (visible) finalRadius else 0f
        )
        reveal.duration = if (visible) 120L else 80L
        // Made visible before the animation starts, so the show animation is drawn and the hide
        // animation has a view to shrink.
        currentFloatingSearchView.visibility = View.VISIBLE
        reveal.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                // Reads the field again, since the view may have been destroyed while the
                // animation ran; the background then fades to fully shown or hidden over 250 ms.
                override fun onAnimationEnd(animation: Animator) {
                    val endFloatingSearchView = floatingSearchView ?: return
                    endFloatingSearchView.setSearchFocused(visible)
                    if (!visible) {
                        floatingSearchView?.visibility = View.INVISIBLE
                        onSearchViewHidden()
                    } else {
                        searchViewExpanded()
                    }
                    searchViewBackground?.animate()?.alpha(if (visible) 1f else 0f)?.setDuration(250)
                        ?.start()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            }
        )
        reveal.start()
    }

    /**
     * Puts back any text already in the bar, then gives focus to its EditText.
     */
    open fun searchViewExpanded() {
        val currentFloatingSearchView = floatingSearchView ?: return
        val existingSearchText = currentFloatingSearchView.query
        if (!StringUtil.isEmpty(existingSearchText)) {
            currentFloatingSearchView.setSearchText(existingSearchText)
        }
        currentFloatingSearchView.findViewById<View>(nz.norbenex.R.id.search_bar_text).requestFocus()
    }

    /**
     * Accepts every category by default; the CategorySuggestion overload below passes its id to
     * this.
     */
    open fun isCategorySuggestionValid(categoryId: Int): Boolean = true

    /**
     * Null both when no category is selected and when its name is empty.
     */
    override fun getCurrentCategory(): String? {
        return when {
            selectedCategory == null -> null
            selectedCategory!!.name.isEmpty() -> null
            else -> selectedCategory!!.name
        }
    }

    /**
     * Each item is wrapped in TangramSearchSuggestion, which is why the click and bind handlers
     * cast to that type.
     */
    override fun displaySearchSuggestions(searchSuggestions: List<@JvmSuppressWildcards SearchSuggestionItem>) {
        if (floatingSearchView != null) {
            val searchSuggestionsParcelable = searchSuggestions
                .stream()
                .map { TangramSearchSuggestion(it) }
                .collect(Collectors.toList())

            floatingSearchView?.swapSuggestions(searchSuggestionsParcelable)
        }
    }

    open fun clearSearchViewHintCategory() {
        floatingSearchView?.setSearchHint(getString(R.string.search_trade_me))
    }

    /**
     * Stores the query for onFocus and also updates the text on screen.
     */
    open fun setCurrentQuery(query: String) {
        this.currentQuery = query
        floatingSearchView?.setSearchText(query)
    }

    open fun getSelectedCategory(): Category? = selectedCategory

    /**
     * Keeps the presenter's category filter in step; setting the field directly would skip the
     * presenter.
     */
    open fun setSelectedCategory(category: Category?) {
        this.selectedCategory = category
        presenter.setCategoryId(category?.id)
    }

    /**
     * clearQuery is posted to run after the current message; the !! calls throw if the views are
     * gone.
     */
    override fun goToCategory(category: Category) {
        searchViewString = null
        floatingSearchView!!.post { floatingSearchView?.clearQuery() }
        toolbar!!.setTitle(R.string.browse)
    }

    override fun goToListing(listingId: String, imageUrl: String?) {
        searchNavigator.navigateToListing(requireActivity(), listingId, imageUrl)
    }

    override fun goToStore(storeId: String) {
        searchNavigator.navigateToStore(requireActivity(), storeId)
    }

    override fun isCategorySuggestionValid(categorySuggestion: CategorySuggestion): Boolean = isCategorySuggestionValid(categorySuggestion.id)

    override fun resetScroll() = Unit

    /**
     * With pushToHistory, the category is cleared (the presenter's filter becomes null) before an
     * all-categories search; otherwise the term goes to doSearch.
     */
    override fun runSearchFromSearchBar(searchTerm: String, pushToHistory: Boolean) {
        if (pushToHistory) {
            setSelectedCategory(null)
            doAllCategoriesSearch(searchTerm)
        } else {
            doSearch("search_string", searchTerm)
        }
    }

    /**
     * By default only resets the hint to the all-site text.
     */
    open fun doAllCategoriesSearch(searchTerm: String) = clearSearchViewHintCategory()

}

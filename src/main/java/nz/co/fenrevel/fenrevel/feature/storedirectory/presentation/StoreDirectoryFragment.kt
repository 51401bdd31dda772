/*
 * Shows a paged, searchable list of stores. The view model exposes a flow of paging data that the
 * adapter receives, and the adapter's load-state flow drives the progress bar, empty state, error
 * snackbar, toolbar title and result count. Keyword searches and category refinements ask the view
 * model for a new search, then call startCollecting so the adapter follows whatever flow the view
 * model now exposes. Tapping a store opens its store page or, if it has no store path, its
 * member's page. Dependencies and the view model are set up in onAttach, before any view callback
 * uses them.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common.util.ToolbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragmentFactory
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event.Store.DirectoryItemClicked
import nz.co.fenrevel.fenrevel.analytics.Event.Store.DirectoryKeywordSearch
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.StoreDirectory
import nz.co.fenrevel.fenrevel.databinding.FragmentStoreDirectoryBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CategorySuggestion

@Instrumented
class StoreDirectoryFragment : SearchableBaseFragment(),
    FilterDialogListener {

    /**
     * Built from requireView(), so reading it before onCreateView has returned a view throws.
     */
    private val binding: FragmentStoreDirectoryBinding by viewBinding {
        FragmentStoreDirectoryBinding.bind(requireView())
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<StoreDirectoryViewModel>

    private lateinit var viewModel: StoreDirectoryViewModel

    private lateinit var storeAdapter: StoreDirectoryAdapter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    override lateinit var categoryManager: CategoryManager

    @Inject
    internal lateinit var alertables: Alertables

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    override lateinit var sessionManager: SessionManager

    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    /**
     * Both collector jobs are kept so startCollecting can cancel the old ones first; otherwise two
     * collectors could feed the same adapter and render state twice.
     */
    private var searchJob: Job? = null
    private var loadStateJob: Job? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreDirectoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_store_directory, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_searchview, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noToolbar = true
        toolbar?.apply {
            setTitle(R.string.browse_stores)
            ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())
            setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorSurface))
        }

        storeAdapter = StoreDirectoryAdapter(requireContext().applicationContext) { store ->
            analytics.track(DirectoryItemClicked(store))
            // Stores without a store path are opened through their member instead.
            if (store.storePath != null) {
                StoreFragment.start(requireContext(), store.storePath, null, sessionManager)
            } else {
                // If a store has neither a store path nor a member, the tap is tracked but opens
                // nothing.
                store.member?.let { member ->
                    bottomNavigation.start(
                        requireContext(),
                        member.memberId,
                        member.nickname
                    )
                }
            }
        }

        with(binding.storeDirectoryRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = storeAdapter
        }

        with(binding.emptyState) {
            emptyStateImage.setImageResource(R.drawable.empty_state_search)
            emptyStateTitle.setText(R.string.empty_state_search_title)
            emptyStateBody.setText(R.string.empty_state_search_stores_body)
            // INVISIBLE rather than GONE, so the hidden button still takes up its layout space.
            emptyStateAction.visibility = View.INVISIBLE
        }

        // The adapter's refresh reloads the paging data, and the resulting load states reach the
        // loadStateJob collector, which ends the refresh spinner.
        binding.storeDirectorySwipeRefreshLayout.setOnRefreshListener {
            storeAdapter.refresh()
        }

        SwipeRefreshLayoutUtil.applyMaterialThemeColors(
            binding.storeDirectorySwipeRefreshLayout,
            requireContext()
        )

        with(binding.refinementBar) {
            refineChip.text = resources.getText(R.string.search_results_filter_category)
            refineChip.setOnClickListener {
                // The chip stays in checked style while the category sheet is open; onDismiss puts
                // it back.
                binding.refinementBar.refineChip.setCheckedStyle(useCheckedStyling = true)

                if (!FragmentUtil.isAdded(this@StoreDirectoryFragment)) return@setOnClickListener
                RefineCategoryFragmentFactory.pushCategoryDialogToBottomSheet(
                    lifecycle = lifecycle,
                    categoryId = this@StoreDirectoryFragment.getCategory(),
                    fragmentManager = requireActivity().supportFragmentManager,
                    appContext = requireContext().applicationContext,
                    null,
                    filterDialogListener = this@StoreDirectoryFragment,
                    null,
                    restrictedCategories = StoreDirectoryViewModel.RESTRICTED_CATEGORY_IDS,
                    categoryManager = categoryManager
                )
            }
        }

        // The count and sort header is hidden on this screen.
        with(binding.refinementBar.searchResultCountRefinement) {
            resultCountTextview.isVisible = false
            sortByTextViewPrefix.isVisible = false
            sortByTextViewContent.isVisible = false
            searchHeaderViewToggle.isVisible = false
            searchHeaderLoadingText.isVisible = false
        }

        // If we've been freshly created then perform a search (if we've restored from state we rely on the view model).
        if (savedInstanceState == null) {
            viewModel.search()
        }

        startCollecting()
    }

    private fun startCollecting() {
        searchJob?.cancel()
        loadStateJob?.cancel()
        // collectLatest cancels a submitData still in progress when newer paging data arrives. If
        // storesFlow is null, this job ends at once and the adapter keeps what it had.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.storesFlow?.collectLatest { pagingData ->
                storeAdapter.submitData(pagingData)
            }
        }

        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            storeAdapter.loadStateFlow.collectLatest { loadStates ->

                val isLoadingEmptyState = loadStates.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached && storeAdapter.snapshot().isEmpty()
                if (!isLoadingEmptyState) updateSearchQuery()
                // True while a refresh runs with nothing on screen, such as the first load.
                val isLoadingEmptyReload = storeAdapter.snapshot().isEmpty() &&
                        loadStates.refresh is LoadState.Loading
                // Branches are checked in order, so a refresh error wins over an append error. If
                // a refresh is loading while items are already shown, no branch matches and the
                // current list stays as it is.
                when {
                    loadStates.refresh is LoadState.Error -> renderErrorState(
                        errorState = loadStates.refresh as LoadState.Error,
                        isEmpty = storeAdapter.snapshot().isEmpty()
                    )
                    loadStates.append is LoadState.Error -> renderErrorState(
                        errorState = loadStates.append as LoadState.Error,
                        isEmpty = isLoadingEmptyState
                    )
                    isLoadingEmptyReload -> renderSearchingState(isLoadingEmptyReload)
                    loadStates.refresh is LoadState.NotLoading -> renderLoadedState(isLoadingEmptyState)
                }
            }
        }
    }

    /**
     * Uses the plurals resource with the adapter's item count, so 1 picks the singular form and 5
     * the plural. If the view has no context, the text is set to null.
     */
    private fun updateResultCount() = with(binding.refinementBar.searchResultCountRefinement) {
        val quantityString = context?.resources?.getQuantityString(
            R.plurals.search_results_listing_count,
            storeAdapter.itemCount
        )
        resultCountTextview.text = quantityString
    }

    /**
     * Runs on every start, so returning to this screen logs both views again.
     */
    override fun onStart() {
        super.onStart()
        analytics.track(StoreDirectory)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "stores")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_searchview -> {
                showSearchView()
                true
            }
            else -> false
        }
    }

    /**
     * Only the parameter "search_string" (any letter case) is accepted; any other name throws. A
     * null name searches nothing, a null value searches for an empty string, and true is returned
     * either way.
     */
    override fun doSearch(paramName: String?, paramValue: String?): Boolean {

        KeyboardUtil.hideKeyboard(activity)

        paramName?.let {

            if (!paramName.equals("search_string", true)) {
                throw UnsupportedOperationException("Unsupported search parameter $paramName")
            }

            analytics.track(DirectoryKeywordSearch(paramValue ?: ""))
            viewModel.searchStores(paramValue ?: "")

            startCollecting()
        }

        return true
    }

    /**
     * A null category value fails checkNotNull with an IllegalStateException before any search
     * starts.
     */
    override fun onFilterItemClicked(paramName: String?, paramValue: String?) {
        viewModel.searchStoresWithCategory(checkNotNull(paramValue))

        startCollecting()
    }

    override fun clearSearchViewHintCategory() {
        floatingSearchView?.setSearchHint(getString(R.string.search_for_store))
    }

    override fun doAllCategoriesSearch(keyword: String) {
        super.doAllCategoriesSearch(keyword)
        analytics.track(DirectoryKeywordSearch(keyword))
        viewModel.searchStores(keyword)
        startCollecting()
    }

    /**
     * The progress bar only shows for an empty list that isn't being pulled to refresh, so the two
     * spinners don't appear together.
     */
    private fun renderSearchingState(isEmpty: Boolean) {
        if (!binding.storeDirectorySwipeRefreshLayout.isRefreshing && isEmpty) {
            binding.progressBar.visibility = View.VISIBLE
        }
        showEmptyState(false)
    }

    private fun renderLoadedState(isEmpty: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.storeDirectorySwipeRefreshLayout.isRefreshing = false

        showEmptyState(isEmpty)
        updateResultCount()
    }

    /**
     * The snackbar's retry asks the view model to search again. The loading and error states that
     * follow reach this screen through the load-state collector.
     */
    private fun renderErrorState(errorState: LoadState.Error, isEmpty: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.storeDirectorySwipeRefreshLayout.isRefreshing = false

        showEmptyState(isEmpty)

        // The error is turned into a user-facing message through alertables before it is shown.
        val message = alertables.fromThrowable(errorState.error).message(resources)
        SnackbarUtil.showActionSnackbar(
            requireView(),
            message,
            R.string.retry,
            { viewModel.search() }
        )
    }

    /**
     * Asterisks are trimmed from both ends of the query, so "*shoes*" gives the title "\"shoes\"".
     * A missing or empty query gives the default browse title.
     */
    private fun updateSearchQuery() = with(viewModel.searchInfo) {
        val currentQuery = parameters["search_string"]?.value?.trim('*')

        toolbar?.title = if (currentQuery.isNullOrEmpty()) {
            getString(R.string.browse_stores)
        } else {
            "\"$currentQuery\""
        }
        // setCurrentQuery is skipped only when there is no query; an empty one is still passed on.
        currentQuery?.let { setCurrentQuery(query = it) }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        binding.layoutEmptyState.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        // The toolbar may only collapse while there are results.
        setToolbarCollapsible(!isEmpty)
    }

    override fun setToolbarCollapsible(isCollapsible: Boolean) {
        // Intentionally a no-op: the toolbar never collapses on this screen.
    }

    /**
     * Called when the category sheet closes, undoing the checked style set when the chip was
     * clicked.
     */
    override fun onDismiss() {
        binding.refinementBar.refineChip.setCheckedStyle(useCheckedStyling = false)
    }

    /**
     * The refine chip passes this value in as the category to show as selected.
     */
    fun getCategory() = viewModel.searchInfo.category

    /**
     * Every category suggestion is accepted, and the search view is always available.
     */
    override fun isCategorySuggestionValid(suggestedCategory: CategorySuggestion) = true
    override fun isSearchViewEnabled() = true

    companion object {

        /**
         * The intent from newIntent is handed to BottomNavigationActivity.startFragment together
         * with the session manager.
         */
        fun start(activity: Activity, sessionManager: SessionManager) =
            BottomNavigationActivity.startFragment(activity, newIntent(activity), sessionManager)

        /**
         * The intent targets InjectorSimpleFragmentActivity and carries this class under the
         * "fragment_class_to_attach" extra.
         */
        fun newIntent(context: Context) =
            Intent(context, InjectorSimpleFragmentActivity::class.java).putExtra(
                "fragment_class_to_attach",
                StoreDirectoryFragment::class.java
            )
    }
}

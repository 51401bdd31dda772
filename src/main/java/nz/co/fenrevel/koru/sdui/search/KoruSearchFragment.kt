/*
 * Hosts the search in a ComposeView. The view model supplies the screen state, the chosen results
 * layout and a paged stream of result cards, and KoruSearchScreen lays them out in one lazy list.
 * Every component is drawn by one KoruSDUIViewFactory, with the view model passed into each draw.
 * The fragment is its own TVANavigationHandler and is handed to the view model's factory, so
 * actions the view model passes on return through navigateTo. The view model is built lazily on
 * first use, which is inside composition and after the injected fields it reads have been set.
 */
package nz.co.fenrevel.koru.sdui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler
import nz.co.fenrevel.koru.sdui.factory.KoruSDUIViewFactory
import nz.co.fenrevel.koru.sdui.search.data.KoruSearchRepository
import nz.co.fenrevel.koru.sdui.search.data.KoruSearchTemplatedView
import nz.co.fenrevel.koru.sdui.search.ui.SearchResultsLayout
import nz.co.fenrevel.koru.sdui.search.viewmodel.KoruSDUISearchState
import nz.co.fenrevel.koru.sdui.search.viewmodel.KoruSearchSDUIViewModel
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.TangramTheme

/**
 * The Korú server-driven search: the search its arguments' URI names (see
 * [KoruSearchFragmentArgumentsBuilder]), with its keyword, refinements and sort order, the result
 * count and the result cards, paged as the list is scrolled. A server action that leads to another
 * view leaves through the [KoruSearchNavigator].
 */
@Instrumented
class KoruSearchFragment : DaggerFragment(), TVANavigationHandler {

    /**
     * The factory is injected rather than the view model; the view model is built from it in the
     * viewModels lambda below.
     */
    @Inject
    lateinit var viewModelFactory: KoruSearchSDUIViewModel.Factory

    @Inject
    lateinit var searchNavigator: KoruSearchNavigator

    @Inject
    lateinit var koruAPIs: KoruAPIs

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var watchlistCollectionManager: WatchlistCollectionManager

    /**
     * This reads the key the companion's ARG_SEARCH_URI names. A missing argument does not throw
     * here.
     */
    private val searchUri: String by lazy { requireArguments().getString(ARG_SEARCH_URI).orEmpty() }

    /**
     * The repository is built from the injected APIs and this fragment's search URI. viewModels
     * keeps the view model across configuration changes, so this lambda runs only when no stored
     * instance exists.
     */
    private val viewModel: KoruSearchSDUIViewModel by viewModels {
        KoruSearchSDUIViewModel.factory(
            factory = viewModelFactory,
            repository = KoruSearchRepository(koruAPIs, searchUri),
            navigationHandler = this,
        )
    }

    /**
     * One view factory serves every component drawn by this fragment, both in the result list and
     * in componentSet.
     */
    private val viewFactory = KoruSDUIViewFactory()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, so it ends with the
        // fragment's view rather than with window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TangramTheme {
                // Three sources feed the screen: the state collected with lifecycle awareness, the
                // layout as a plain StateFlow, and the results as LazyPagingItems, which load
                // pages as the list reads items.
                val state by viewModel.collectAsStateWithLifecycle()
                val layout by viewModel.searchLayoutStateFlow.collectAsState()
                val results = viewModel.searchResults.collectAsLazyPagingItems()
                KoruSearchScreen(
                    state = state,
                    layout = layout,
                    results = results,
                    onNavigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    /**
     * Draws a top bar over one LazyColumn. In order, the list holds the keyword set, the refine
     * and clear buttons, the refine set when open, the sort order, the count, the cards, and then
     * the loading, empty and error rows.
     */
    @Composable
    private fun KoruSearchScreen(
        state: KoruSDUISearchState,
        layout: SearchResultsLayout,
        results: LazyPagingItems<KoruSDUIComponent>,
        onNavigateBack: () -> Unit,
    ) {
        // While a page loads, the last search response is still shown.
        val view = state.templatedView() as? KoruSearchTemplatedView
        // The layout only changes how result cards are drawn: GALLERY picks the Gallery context
        // and any other layout picks List. The keyword, refine and sort sets use fixed contexts.
        val context = if (layout == SearchResultsLayout.GALLERY) KoruSDUIDisplayContext.Gallery else KoruSDUIDisplayContext.List
        // Whether the refine panels are open lives only in this composition. remember keeps it
        // across recompositions, but it is lost when the view is recreated.
        var showRefine by remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize()) {
            // Without a search view, because nothing has loaded yet or the state holds another
            // kind of view, the title falls back to the browse string.
            TGTopAppBar(
                title = view?.title ?: stringResource(R.string.browse),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                componentSet(state, KoruSearchTemplatedView.KEYWORD_SET, KoruSDUIDisplayContext.List)
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Refine only flips the local flag; clearing the filters is left to the
                        // view model.
                        TGButtonText(
                            text = stringResource(R.string.search_results_refine),
                            onClick = { showRefine = !showRefine },
                        )
                        TGButtonText(
                            text = stringResource(R.string.search_results_clear),
                            onClick = { viewModel.clearAllFilters() },
                        )
                    }
                }
                if (showRefine) {
                    componentSet(state, KoruSearchTemplatedView.REFINE_SET, KoruSDUIDisplayContext.Chip)
                }
                componentSet(state, KoruSearchTemplatedView.SORT_ORDER_SET, KoruSDUIDisplayContext.List)
                // The count is the server's resultCount, not results.itemCount, so it is the total
                // rather than the cards paged in so far. The same number picks the plural form and
                // fills it; for example, 1 selects the singular. It is hidden until a search view
                // exists.
                if (view != null) {
                    item {
                        TGBody(
                            text = pluralStringResource(R.plurals.search_results_listing_count, view.resultCount, view.resultCount),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
                // Reading results[index] tells the pager which item is on screen, which is what
                // triggers the next page load. A null item draws nothing.
                items(count = results.itemCount) { index ->
                    results[index]?.let { card -> viewFactory.viewForComponent(card, context, viewModel) }
                }
                val loadState = results.loadState
                // One spinner row covers both the first load and a later page load.
                if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
                // The empty state needs a finished refresh, no further pages and no cards. A
                // finished search with zero cards shows it, while a failed refresh does not,
                // because refresh is then an Error rather than NotLoading.
                if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && results.itemCount == 0) {
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            TGBody(text = stringResource(R.string.empty_state_search_title))
                            TGBody(text = stringResource(R.string.empty_state_body_message))
                        }
                    }
                }
                // Errors in the first load and in a later page share this one row.
                if (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error) {
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            TGBody(text = stringResource(R.string.empty_state_offline_title))
                            TGButtonText(
                                text = stringResource(R.string.empty_state_offline_reload),
                                onClick = {
                                    // The failed page is fetched again, then the pager reads it.
                                    viewModel.fetch()
                                    results.retry()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The components of one of the search's component sets, each as the SDUI view factory draws it.
     */
    private fun androidx.compose.foundation.lazy.LazyListScope.componentSet(
        state: KoruSDUISearchState,
        set: Int,
        context: KoruSDUIDisplayContext,
    ) {
        // A set index beyond the state's sets yields no items rather than an exception.
        val components = state.componentSets.getOrNull(set)?.components.orEmpty()
        items(count = components.size) { index ->
            viewFactory.viewForComponent(components[index], context, viewModel)
        }
    }

    /**
     * A server action that leads to another view (a listing, or a search Korú does not show here)
     * opens its address in the app.
     */
    override fun navigateTo(tva: TVA) {
        // Actions without a URI are dropped. In this fragment every URI goes to navigateToListing,
        // and activity is null once the fragment is detached, in which case nothing opens.
        val uri = tva.uri ?: return
        activity?.let { searchNavigator.navigateToListing(it, uri) }
    }

    companion object {
        /**
         * Must match the key KoruSearchFragmentArgumentsBuilder writes, "searchUri", or the
         * searchUri field reads as empty.
         */
        private const val ARG_SEARCH_URI = "searchUri"
        /**
         * The fragment class goes in as a Serializable extra under this key, through putExtra's
         * Serializable overload.
         */
        private const val EXTRA_FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach"

        /**
         * An intent for [clazz], the app's host activity, which attaches this fragment with
         * [arguments] as its arguments.
         */
        fun getStartingIntent(context: Context, clazz: Class<*>, arguments: Bundle): Intent =
            Intent(context, clazz)
                .putExtras(arguments)
                .putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, KoruSearchFragment::class.java)
    }
}

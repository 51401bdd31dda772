package nz.co.fenrevel.koru.sdui.search.data

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.search.viewmodel.KoruSDUISearchState
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

/** The component state that asks Korú for one page of the search results. */
const val PAGE_KEY = "page"

private const val COMPONENT_SET_HASH_KEY = "COMPONENT_SET_HASH_ID"

/**
 * The component states that make up the search itself: without the page asked for and without the
 * content hash of the last page shown, which change as the results are paged through.
 */
fun Map<String, KoruSDUIComponentState>.withoutPaging(): Map<String, KoruSDUIComponentState> =
    this - PAGE_KEY - COMPONENT_SET_HASH_KEY

/**
 * Pages through the results of the search held in the view model's state: a page is asked for by
 * setting [PAGE_KEY] among the component states, which makes the view model fetch again, and is
 * the result cards of the first search response for that page. The first page is what the state
 * shows; when a newer first page arrives (the search was refined), this source is invalidated so
 * the pager starts again from it.
 */
@Instrumented
class KoruSearchPagingSource(
    private val stateFlow: Flow<KoruSDUISearchState>,
    private val setState: (KoruSDUISearchState.() -> KoruSDUISearchState) -> Unit,
) : PagingSource<Int, KoruSDUIComponent>() {

    private val watchScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        registerInvalidatedCallback { watchScope.cancel() }
        watchScope.launch {
            stateFlow
                .map { state -> state.searchView()?.takeIf { it.currentPage == FIRST_PAGE } }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .first()
            invalidate()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, KoruSDUIComponent>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, KoruSDUIComponent> {
        val page = params.key ?: FIRST_PAGE
        val pageState = KoruSDUIComponentState.Number(page.toDouble())
        // A page not asked for yet is asked for once the view model fetches on a state change
        // again, and only a response that came after the request answers it.
        var requestedAfter: Async<*>? = null
        if (stateFlow.first().componentStates[PAGE_KEY] != pageState) {
            stateFlow.first { it.shouldUpdateOnComponentStateChange }
            setState { copyBase(componentStates = componentStates + (PAGE_KEY to pageState)) }
            requestedAfter = stateFlow.first().templatedView
        }
        val state = stateFlow.first { state ->
            state.templatedView !== requestedAfter &&
                (state.templatedView is Async.Error || state.searchView()?.currentPage == page)
        }
        val response = state.templatedView
        if (response is Async.Error) {
            return LoadResult.Error(response.error)
        }
        val view = state.searchView() ?: return LoadResult.Invalid()
        return LoadResult.Page(
            data = state.componentSets.getOrNull(KoruSearchTemplatedView.RESULTS_SET)?.components.orEmpty(),
            prevKey = null,
            nextKey = if (view.currentPage < view.pageCount) view.currentPage + 1 else null,
        )
    }

    private fun KoruSDUISearchState.searchView(): KoruSearchTemplatedView? =
        (templatedView as? Async.Success)?.value as? KoruSearchTemplatedView

    companion object {
        private const val FIRST_PAGE = 1

        val config = PagingConfig(pageSize = 20, enablePlaceholders = false)
    }
}

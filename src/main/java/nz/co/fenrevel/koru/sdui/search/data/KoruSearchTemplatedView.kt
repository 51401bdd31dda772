package nz.co.fenrevel.koru.sdui.search.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.sdui.components.ComponentSet
import nz.co.fenrevel.koru.sdui.components.TemplatedView

/**
 * One page of a Korú marketplace search: its keyword, refine panels, sort order and result cards,
 * as component sets in that order (see the set indexes below), with the result count and paging.
 */
@Instrumented
data class KoruSearchTemplatedView(
    private val template: KoruSearchTemplatedViewByUriRequestQuery.OnMobileMarketplaceSearchResultTemplate,
) : TemplatedView {

    override val viewName: String
        get() = template.viewName

    val searchQueryId: String?
        get() = template.searchQueryId

    /** The label of the last bread crumb, the category the search shows; null at the top. */
    val title: String?
        get() = template.breadCrumbs.lastOrNull()?.onBreadCrumb?.label

    val resultCount: Int
        get() = template.results.resultCount

    val currentPage: Int
        get() = template.results.pagination.currentPage

    val pageCount: Int
        get() = template.results.pagination.pageCount

    override fun componentSets(): List<ComponentSet> = listOf(
        ComponentSet(listOf(template.keyword.koruSDUIKeywordComponentFragment)),
        ComponentSet(template.refinePanels.mapNotNull { it.koruSDUIAllComponentsFragment }),
        ComponentSet(listOf(template.sortOrder.koruSDUISingleSelectNavigationComponentFragment)),
        ComponentSet(template.results.cards.mapNotNull { it.koruSDUIAllComponentsFragment }),
    )

    companion object {
        const val KEYWORD_SET = 0
        const val REFINE_SET = 1
        const val SORT_ORDER_SET = 2
        const val RESULTS_SET = 3
    }
}

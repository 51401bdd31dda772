/*
 * Loads the user's draft listings through a single GraphQL query and turns them into one
 * ResponsePage, and hides a draft with a mutation. The mapper turns the raw query data into the
 * items the page shows.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.HideDraftMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourDraftListingsQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
class DraftListingsKoruDataSource(
    private val koruAPIs: KoruAPIs,
    private val mapper: MyFenrevelListingsMapper<YourDraftListingsQuery.Data>
) : MyFenrevelListingsDataSource {

    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterModel: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): ResponsePage {
        // The query takes no arguments, so every call fetches all drafts. The filterModel and
        // pageSize values are not sent.
        val yourDraftListings = koruAPIs.query(YourDraftListingsQuery())
        val yourDraftListingsDataMapped = mapper.map(yourDraftListings, listingsType)
        // The page number is passed back unchanged. The total is the mapped list's size, so it
        // matches exactly what the flow emits as one list.
        return ResponsePage(
            page = pageNumber,
            totalCount = yourDraftListingsDataMapped.size,
            items = flow { emit(yourDraftListingsDataMapped) }
        )
    }

    override suspend fun hideListing(listingsType: ListingsType, purchaseId: String): Boolean {
        // The result is the mutation's deleteDraft.success flag, returned without further checks.
        return koruAPIs.mutate(HideDraftMutation(purchaseId)).deleteDraft.success
    }
}

/*
 * Fetches purchases page by page from the Koru GraphQL API and hides single purchases from that
 * list. retrieveListings builds a YourPurchasesQuery from the filter's duration and the paging
 * values, then waits for the response. It wraps the response in a ResponsePage whose items flow
 * runs each purchase through the injected mapper when it is collected. hideListing sends one
 * mutation and reduces its outcome to a Boolean.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.HidePurchaseFromMTMMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourPurchasesQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.HidePurchaseInput
import nz.co.fenrevel.koru.type.ListPurchasesPaginatedInput
import nz.co.fenrevel.koru.type.PurchaseViewFilterModelInput

@Instrumented
class WonListingsKoruDataSource constructor(
    private val koruAPIs: KoruAPIs,
    val mapper: MyFenrevelListingsMapper<YourPurchasesQuery.Item>,
) : MyFenrevelListingsDataSource {
    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterType: FilterType,
        pageNumber: Int,
        pageSize: Int,
    ): ResponsePage {
        // The query finishes here, before the ResponsePage is built, so the items flow only maps
        // data already fetched and never sends another request.
        val result = koruAPIs.query(
            query = YourPurchasesQuery(
                input = ListPurchasesPaginatedInput(
                    filter = Optional.present(
                        PurchaseViewFilterModelInput(
                            timePurchasedWithin = filterType.duration?.let {
                                // A null duration leaves timePurchasedWithin absent instead of
                                // sending null, so the purchase-time filter is left out of the
                                // request; a non-null duration is wrapped in TimeSpan.
                                Optional.present(
                                    TimeSpan(
                                        it,
                                    )
                                )
                            } ?: Optional.absent(),
                        ),
                    ),
                    pageNumber = Optional.present(pageNumber),
                    pageSize = Optional.present(pageSize),
                ),
            ),
        )

        // page repeats the requested pageNumber instead of a value from the response, while
        // totalCount is the server-reported count converted with toInt.
        return ResponsePage(
            page = pageNumber,
            totalCount = result.yourPurchases.count.toInt(),
            items = flow {
                // One purchase may map to several listings or to none, so the per-item lists are
                // flattened; for example, items giving 1, 0 and 2 listings produce one emitted
                // list of 3. The flow is cold, so the mapping runs again on each collection and
                // emits exactly one list each time.
                result.yourPurchases.items.map { mapper.map(it, listingsType) }
                    .flatten().let {
                        emit(it)
                    }
            },
        )
    }

    override suspend fun hideListing(listingsType: ListingsType, purchaseId: String): Boolean {
        // A null hidePurchaseFromMTM payload is reported as false, the same as an explicit
        // unsuccessful result, so callers cannot tell the two apart.
        return (
            koruAPIs.mutate(
                mutation = HidePurchaseFromMTMMutation(
                    input = HidePurchaseInput(purchaseId = purchaseId),
                ),
            )
            )
            .hidePurchaseFromMTM?.success ?: false
    }
}

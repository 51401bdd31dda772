/*
 * Fetches one page of sold trades through KoruAPIs and can hide a trade from that list.
 * retrieveListings builds a YourTradesQuery from the page number, page size and an optional
 * duration filter, then wraps the response's count and mapped items in a ResponsePage. hideListing
 * sends HideTradeFromMTMMutation and reduces its payload to a Boolean. The class holds no state
 * beyond its two constructor dependencies, so calls need no set order.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.HideTradeFromMTMMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourTradesQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.HideTradeInput
import nz.co.fenrevel.koru.type.ListTradesPaginatedInput
import nz.co.fenrevel.koru.type.TradeViewFilterModelInput

@Instrumented
class SoldListingsKoruDataSource(
  private val koruAPIs: KoruAPIs,
  private val mapper: MyFenrevelListingsMapper<YourTradesQuery.Item>,
) : MyFenrevelListingsDataSource {

  override suspend fun retrieveListings(
    listingsType: ListingsType,
    filterType: FilterType,
    pageNumber: Int,
    pageSize: Int,
  ): ResponsePage {
    val query =
      YourTradesQuery(
        ListTradesPaginatedInput(
          filter = Optional.present(
            TradeViewFilterModelInput(
              filterType.duration
                ?.let { duration ->
                  Optional.present(TimeSpan(duration))
                }
                ?: Optional.absent(),
            ),
          ),
          pageNumber = Optional.present(pageNumber),
          pageSize = Optional.present(pageSize),
        ),
      )

    val data =  koruAPIs.query(
      query,
    ).yourTrades

    return ResponsePage(
      pageNumber,
      data.count.toInt(),
      flow {
        // Mapping runs only when the flow is collected. Each item may yield several listings, so
        // the per-item lists are flattened and emitted once as a single list.
        emit(data.items.map { mapper.map(it, listingsType) }.flatten())
      },
    )
  }

  override suspend fun hideListing(
    listingsType: ListingsType,
    itemId: String,
  ): Boolean {
    val hideResponse = koruAPIs.mutate(
      HideTradeFromMTMMutation(HideTradeInput(itemId)),
    ).hideTradeFromMTM

    // A null payload counts as failure, just like success being false.
    return hideResponse?.success ?: false
  }
}

/*
 * Fetches one page of unsold listings through KoruAPIs and can hide one from that list. It follows
 * the same steps as the sold-trades source but uses its own query, input and mutation types.
 * retrieveListings sends YourUnsoldListingsQuery with the page number, page size and an optional
 * duration filter, then returns a ResponsePage of the reported count plus a flow of mapped items.
 * hideListing runs HideUnsoldListingFromMTMMutation and returns its success flag.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.HideUnsoldListingFromMTMMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourUnsoldListingsQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.HideUnsoldListingInput
import nz.co.fenrevel.koru.type.ListUnsoldListingPaginatedInput
import nz.co.fenrevel.koru.type.UnsoldListingFilterModelInput

@Instrumented
class UnsoldListingsKoruDataSource(
  private val koruAPIs: KoruAPIs,
  private val mapper: MyFenrevelListingsMapper<YourUnsoldListingsQuery.Item>,
) : MyFenrevelListingsDataSource {
  override suspend fun retrieveListings(
    listingsType: ListingsType,
    filterType: FilterType,
    pageNumber: Int,
    pageSize: Int,
  ): ResponsePage {
    val query =
      YourUnsoldListingsQuery(
        ListUnsoldListingPaginatedInput(
          filter = Optional.present(
            UnsoldListingFilterModelInput(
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
    val data = koruAPIs.query(
      query,
    ).yourUnsoldListings

    return ResponsePage(
      pageNumber,
      data.count.toInt(),
      flow {
        // The flow emits exactly once: all mapped listings flattened into one list, built only
        // when collected.
        emit(data.items.map { mapper.map(it, listingsType) }.flatten())
      },
    )
  }

  override suspend fun hideListing(
    listingsType: ListingsType,
    itemId: String,
  ): Boolean {
    val hideResponse = koruAPIs.mutate(
      HideUnsoldListingFromMTMMutation(HideUnsoldListingInput(itemId)),
    ).hideUnsoldListingFromMTM

    // Returns false both when the payload is null and when its success flag is false.
    return hideResponse?.success ?: false
  }
}

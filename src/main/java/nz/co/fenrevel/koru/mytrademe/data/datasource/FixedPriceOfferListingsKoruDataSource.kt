/*
 * Loads one page of the user's fixed price offers from a paginated GraphQL query and wraps it as a
 * ResponsePage. Hiding is not supported, so hideListing always returns false. The caller's filter
 * choice turns into an expired-items flag, and the page number and size go straight into the query
 * input.
 */
package nz.co.fenrevel.koru.mytrademe.data.datasource

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.YourFixedPriceOfferListingsQuery
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.ResponsePage
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.type.FixedPriceOfferPaginatedInput

@Instrumented
class FixedPriceOfferListingsKoruDataSource(
    private val koruAPIs: KoruAPIs,
    private val mapper: MyFenrevelListingsMapper<YourFixedPriceOfferListingsQuery.Item>
) : MyFenrevelListingsDataSource {
    override suspend fun retrieveListings(
        listingsType: ListingsType,
        filterModel: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): ResponsePage {
        // This is an identity check. Only FilterType.IncludeExpired sends true; any other filter
        // sends false.
        val isIncludeExpired = filterModel === FilterType.IncludeExpired
        // The page number and page size pass through unchanged as page and rowCount. The query
        // result is reduced to its yourFixedPriceOffers section.
        val yourFixedPriceOffer = koruAPIs.query(
            YourFixedPriceOfferListingsQuery(
                input = FixedPriceOfferPaginatedInput(
                    isIncludeExpired =Optional.present(isIncludeExpired) ,
                    page = Optional.present(pageNumber) ,
                    rowCount = Optional.present(pageSize),
                )
            )
        ).yourFixedPriceOffers
        return ResponsePage(
            page = pageNumber,
            totalCount = yourFixedPriceOffer.count.toInt(),
            items = flow {
                // The mapper returns a list for each offer, and flatten joins those lists in
                // order. For example, two offers mapping to 1 and 2 entries emit a single list of
                // 3.
                emit(
                    yourFixedPriceOffer.items
                        .map { fixedPriceOffer-> mapper.map(fixedPriceOffer, listingsType) }
                        .flatten()
                )
            }
        )
    }

    override suspend fun hideListing(listingsType: ListingsType, purchaseId: String): Boolean {
        // No mutation is sent for these listings.
        return false
    }
}

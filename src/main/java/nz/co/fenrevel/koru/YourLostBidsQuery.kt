/*
 * Defines a GraphQL query that fetches a paginated list of the caller's lost bids, taking a single
 * `ListLostListingPaginatedInput` as its only variable. The variables adapter writes the input as
 * JSON variables, and the server receives the operation text from the companion object. The
 * response adapter then parses the reply into the nested data classes below, whose shape mirrors
 * the selection set in that text field for field. `rootField` exposes the same selections, rooted
 * at the schema's `Query` type, for runtime code that walks the response tree.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.adapter.YourLostBidsQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourLostBidsQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourLostBidsQuerySelections
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.ListLostListingPaginatedInput

data class YourLostBidsQuery(
  val input: ListLostListingPaginatedInput,
) : Query<YourLostBidsQuery.Data> {
  /**
   * Fixed operation identifier returned to the Apollo runtime; its value is not interpreted by
   * this class.
   */
  override fun id(): String = "d8f68566f1a2e0f6c0bb6ccb448d1b4d59f2a474846682bbf80ccc30cdabfcac"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "YourLostBids"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates entirely to the generated adapter, passing `withDefaultValues` through unchanged.
    YourLostBidsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * `obj()` wraps the field-level adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = YourLostBidsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = YourLostBidsQuerySelections.__root)
  .build()

  data class Data(
    val yourLostBids: YourLostBids,
  ) : Query.Data

  data class YourLostBids(
    val count: Long,
    val items: List<Item>,
  )

  data class Item(
    val bidAmount: Double,
    val listing: Listing,
  )

  /**
   * `id` and `__typename` are requested alongside the content so each listing carries its identity
   * and concrete type.
   */
  data class Listing(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  )

  /**
   * `buyerFixedPriceOfferDetail` is nullable, so a listing may come back without any fixed-price
   * offer attached.
   */
  data class ContentViews(
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
    val buyerFixedPriceOfferDetail: BuyerFixedPriceOfferDetail?,
  )

  data class MyFenreVelListingContentCard(
    val endDateTime: Instant?,
    val listingId: String,
    val title: String,
    val mainPhoto: MainPhoto?,
    val details: Details,
  )

  data class MainPhoto(
    val id: Long,
    val urls: Urls,
  )

  data class Urls(
    val fullSize: String,
    val gallery: String,
    val thumbnail: String,
  )

  /**
   * `__typename` is always present, but `onMarketplaceListingContentDetails` is filled only when
   * it names `MarketplaceListingContentDetails`, the inline fragment's type.
   */
  data class Details(
    val __typename: String,
    val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  )

  /**
   * Every field here is nullable, so callers must handle each one being absent.
   */
  data class OnMarketplaceListingContentDetails(
    val priceDisplay: String?,
    val isBuyNowOnly: Boolean?,
    val hasBuyNow: Boolean?,
    val buyNowPrice: Double?,
    val bidCount: Int?,
    val quantity: Long?,
    val maxBidAmount: Double?,
    val isReserveMet: Boolean?,
    val hasBids: Boolean?,
    val hasAfterpay: Boolean?,
    val hasPing: Boolean?,
    val startPrice: Double?,
    val secondsUntilClose: Double?,
    val hasReserve: Boolean?,
  )

  data class BuyerFixedPriceOfferDetail(
    val offerDetail: OfferDetail,
    val status: FixedPriceOfferStatusEnum,
  )

  data class OfferDetail(
    val expirationDate: Instant,
  )

  companion object {
    // Dollar signs are escaped so Kotlin does not interpolate `$input`. Any field change here must
    // match the selections and adapters, or parsing will no longer agree with the response.
    val OPERATION_DOCUMENT: String = "query YourLostBids(\$input: ListLostListingPaginatedInput!) { yourLostBids(input: \$input) { count items { bidAmount listing { contentViews { myFenreVelListingContentCard { endDateTime listingId title mainPhoto { id urls { fullSize gallery thumbnail } } details { __typename ... on MarketplaceListingContentDetails { priceDisplay isBuyNowOnly hasBuyNow buyNowPrice bidCount quantity maxBidAmount isReserveMet hasBids hasAfterpay hasPing startPrice secondsUntilClose hasReserve } } } buyerFixedPriceOfferDetail { offerDetail { expirationDate } status } } id __typename } } } }"
  }
}

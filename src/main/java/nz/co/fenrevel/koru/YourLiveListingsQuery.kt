/*
 * Defines a GraphQL query for the caller's live listings: a total count plus items carrying view
 * and watchlist stats, a content card with photo, title and end time, and optional marketplace
 * pricing details. The query object holds the pagination input. serializeVariables writes that
 * input through the variables adapter, adapter() parses the response JSON into the nested Data
 * classes, and rootField binds the generated selections to the Query root type. The document text
 * below and the data class fields must stay in step, since the response adapter fills exactly
 * these fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.YourLiveListingsQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourLiveListingsQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourLiveListingsQuerySelections
import nz.co.fenrevel.koru.type.ListLiveListingPaginatedInput

@Instrumented
data class YourLiveListingsQuery(
  val input: ListLiveListingPaginatedInput,
) : Query<YourLiveListingsQuery.Data> {
  @Instrumented
  data class Data(
    val yourLiveListings: YourLiveListings,
  ) : Query.Data

  @Instrumented
  data class YourLiveListings(
    val count: Long,
    val items: List<Item>,
  )

  @Instrumented
  data class Item(
    val listingStats: ListingStats,
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  )

  @Instrumented
  data class ListingStats(
    val viewCount: Int,
    val watchlistCount: Int,
  )

  @Instrumented
  data class ContentViews(
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
  )

  @Instrumented
  data class MyFenreVelListingContentCard(
    val mainPhoto: MainPhoto?,
    val details: Details,
    val title: String,
    val listingId: String,
    val endDateTime: Instant?,
  )

  @Instrumented
  data class MainPhoto(
    val id: Long,
    val urls: Urls,
  )

  @Instrumented
  data class Urls(
    val fullSize: String,
    val gallery: String,
    val thumbnail: String,
  )

  /**
   * __typename records which concrete details type the server returned;
   * onMarketplaceListingContentDetails is filled only when that type matches the inline fragment
   * on MarketplaceListingContentDetails, and stays null for any other type.
   */
  @Instrumented
  data class Details(
    val __typename: String,
    val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  )

  /**
   * Every field is nullable, so callers must handle each one being absent even when the fragment
   * matched.
   */
  @Instrumented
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

  /**
   * A fixed identifier string returned for this operation alongside its document text.
   */
  override fun id(): String = "a18e9d39734a574bcc3e36da140cbb66ca014c57c07df60bf7f4ce56444e6b87"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "YourLiveListings"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, passing this query so that its input field is written as
    // the input variable.
    YourLiveListingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = YourLiveListingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(YourLiveListingsQuerySelections.__root).build()

  @Instrumented
  companion object {
    // The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign so Kotlin
    // does not treat $input as a string template.
    val OPERATION_DOCUMENT: String
      get() =
        "query YourLiveListings(${'$'}input: ListLiveListingPaginatedInput!) { yourLiveListings(input: ${'$'}input) { count items { listingStats { viewCount watchlistCount } contentViews { myFenreVelListingContentCard { mainPhoto { id urls { fullSize gallery thumbnail } } details { __typename ... on MarketplaceListingContentDetails { priceDisplay isBuyNowOnly hasBuyNow buyNowPrice bidCount quantity maxBidAmount isReserveMet hasBids hasAfterpay hasPing startPrice secondsUntilClose hasReserve } } title listingId endDateTime } } id __typename } } }"
  }
}

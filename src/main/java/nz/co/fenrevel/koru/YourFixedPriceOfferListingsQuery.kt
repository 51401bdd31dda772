/*
 * Defines a GraphQL query that fetches the caller's fixed-price offers, taking a single paginated
 * input and describing the typed result tree. The Apollo runtime sends document() or id(), writes
 * the input through the variables adapter, and parses the JSON reply into Data through the
 * response adapter. The nested data classes follow the selection set: Data, then
 * YourFixedPriceOffers (count and items), then each Item's offer details, with an optional Listing
 * leading to its content card, optional photo and URLs.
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
import nz.co.fenrevel.koru.adapter.YourFixedPriceOfferListingsQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourFixedPriceOfferListingsQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourFixedPriceOfferListingsQuerySelections
import nz.co.fenrevel.koru.type.FixedPriceOfferPaginatedInput
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum

@Instrumented
class YourFixedPriceOfferListingsQuery(
  val input: FixedPriceOfferPaginatedInput,
) : Query<YourFixedPriceOfferListingsQuery.Data> {
  /**
   * Returns a fixed operation identifier, which is sent in place of the full document when the
   * query is referenced by id.
   */
  override fun id(): String = "cfff1ce81ef160730cfe47e1151bf6d22f7f46b74a4ebf613e71728d175dd86d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "YourFixedPriceOfferListings"

  /**
   * Delegates to the variables adapter, which writes the single input variable into the request
   * JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    YourFixedPriceOfferListingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter for a JSON object, so the parsed result is a Data instance.
   */
  override fun adapter(): Adapter<Data> = YourFixedPriceOfferListingsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the schema's Query type with this operation's selections,
   * describing which fields the response contains.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  ).selections(YourFixedPriceOfferListingsQuerySelections.__root).build()

  /**
   * Two queries are equal only when their inputs are equal, since input is the only state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is YourFixedPriceOfferListingsQuery) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "YourFixedPriceOfferListingsQuery(input=$input)"

  @Instrumented
  data class Data(
    val yourFixedPriceOffers: YourFixedPriceOffers,
  ) : Query.Data

  @Instrumented
  data class YourFixedPriceOffers(
    val count: Long,
    val items: List<Item>,
  )

  @Instrumented
  data class Item(
    val __typename: String,
    val onBuyerFixedPriceOfferDetails: OnBuyerFixedPriceOfferDetails,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false

      if (__typename != other.__typename) return false
      if (onBuyerFixedPriceOfferDetails != other.onBuyerFixedPriceOfferDetails) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines both fields with the usual 31 multiplier, e.g. hash = 31 * h(__typename) +
      // h(details), matching equals.
      var result = __typename.hashCode()
      result = 31 * result + onBuyerFixedPriceOfferDetails.hashCode()
      return result
    }

    override fun toString(): String =
        "Item(__typename=$__typename, onBuyerFixedPriceOfferDetails=$onBuyerFixedPriceOfferDetails)"
  }

  @Instrumented
  data class OnBuyerFixedPriceOfferDetails(
    val offerDetail: OfferDetail,
    val status: FixedPriceOfferStatusEnum,
    val statusText: String,
    val listing: Listing?,
  )

  @Instrumented
  data class OfferDetail(
    val offerPrice: Double,
    val expirationDate: Instant,
  )

  @Instrumented
  data class Listing(
    val contentViews: ContentViews,
    val id: String,
    val __typename: String,
  )

  @Instrumented
  data class ContentViews(
    val myFenreVelListingContentCard: MyFenreVelListingContentCard,
  )

  @Instrumented
  data class MyFenreVelListingContentCard(
    val mainPhoto: MainPhoto?,
    val title: String,
    val listingId: String,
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

  @Instrumented
  companion object {
    /**
     * The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign so Kotlin
     * does not treat $input as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query YourFixedPriceOfferListings(${'$'}input: FixedPriceOfferPaginatedInput!) { yourFixedPriceOffers(input: ${'$'}input) { count items { __typename ... on BuyerFixedPriceOfferDetails { offerDetail { offerPrice expirationDate } status statusText listing { contentViews { myFenreVelListingContentCard { mainPhoto { id urls { fullSize gallery thumbnail } } title listingId } } id __typename } } } } }"
  }
}

/*
 * Fetches a page of the user's trades, driven by a single ListTradesPaginatedInput variable. The
 * response adapter builds Data from the nested reply: YourTrades holds a count plus trade Items,
 * each Item holds Item1 lines, and each line leads through its listing's content card down to
 * photo URLs and price details. The Details class uses an inline fragment, so its fields are
 * filled only for one concrete type.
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
import nz.co.fenrevel.koru.adapter.YourTradesQuery_ResponseAdapter
import nz.co.fenrevel.koru.adapter.YourTradesQuery_VariablesAdapter
import nz.co.fenrevel.koru.selections.YourTradesQuerySelections
import nz.co.fenrevel.koru.type.ListTradesPaginatedInput

@Instrumented
public data class YourTradesQuery(
  public val input: ListTradesPaginatedInput,
) : Query<YourTradesQuery.Data> {
  public override fun id(): String = "c4ec40460c297cc876cfb528d9c4751558ada52cf56f94c346da022cd8675aee"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "YourTrades"

  /**
   * Writes the input object as the single variable, using the generated variables adapter.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = YourTradesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data> = YourTradesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = YourTradesQuerySelections.__root)
  .build()

  @Instrumented
  public data class Data(
    public val yourTrades: YourTrades,
  ) : Query.Data

  /**
   * count arrives from the server and is not computed from items, so it can differ from
   * items.size.
   */
  @Instrumented
  public data class YourTrades(
    public val count: Long,
    public val items: List<Item>,
  )

  /**
   * Outer trade record; Item1 is the type for the inner items selection, which is named items
   * again. purchaseId is required, while soldDateTime and id may be null.
   */
  @Instrumented
  public data class Item(
    public val soldDateTime: Instant?,
    public val id: String?,
    public val purchaseId: String,
    public val items: List<Item1>,
  )

  /**
   * Both sellerTotal and listing may be null, so a line can lack either one.
   */
  @Instrumented
  public data class Item1(
    public val sellerTotal: SellerTotal?,
    public val listing: Listing?,
  )

  @Instrumented
  public data class SellerTotal(
    public val amount: Double,
  )

  /**
   * __typename is requested alongside id, which tells the concrete type of each listing.
   */
  @Instrumented
  public data class Listing(
    public val contentViews: ContentViews,
    public val id: String,
    public val __typename: String,
  )

  @Instrumented
  public data class ContentViews(
    public val myFenreVelListingContentCard: MyFenreVelListingContentCard,
  )

  @Instrumented
  public data class MyFenreVelListingContentCard(
    public val title: String,
    public val mainPhoto: MainPhoto?,
    public val listingId: String,
    public val endDateTime: Instant?,
    public val details: Details,
  )

  @Instrumented
  public data class MainPhoto(
    public val id: Long,
    public val urls: Urls,
  )

  /**
   * These URL fields differ from those in YourDraftListingsQuery.Urls; each class is nested in its
   * own query, so the names do not clash.
   */
  @Instrumented
  public data class Urls(
    public val gallery: String,
    public val thumbnail: String,
    public val list: String,
    public val fullSize: String,
  )

  /**
   * __typename is always present. onMarketplaceListingContentDetails is non-null only when
   * __typename is MarketplaceListingContentDetails; for any other type it is null.
   */
  @Instrumented
  public data class Details(
    public val __typename: String,
    public val onMarketplaceListingContentDetails: OnMarketplaceListingContentDetails?,
  )

  /**
   * Every field is nullable, so a matching details object can still leave any value unset.
   */
  @Instrumented
  public data class OnMarketplaceListingContentDetails(
    public val priceDisplay: String?,
    public val isBuyNowOnly: Boolean?,
    public val hasBuyNow: Boolean?,
    public val buyNowPrice: Double?,
    public val bidCount: Int?,
    public val quantity: Long?,
    public val maxBidAmount: Double?,
    public val isReserveMet: Boolean?,
    public val hasBids: Boolean?,
    public val hasAfterpay: Boolean?,
    public val hasPing: Boolean?,
    public val startPrice: Double?,
    public val secondsUntilClose: Double?,
    public val hasReserve: Boolean?,
  )

  @Instrumented
  public companion object {
    // The ... on MarketplaceListingContentDetails fragment is what fills
    // OnMarketplaceListingContentDetails, and __typename must stay in the details selection so the
    // adapter can choose whether to build that fragment.
    public val OPERATION_DOCUMENT: String
      get() = "query YourTrades(${'$'}input: ListTradesPaginatedInput!) { yourTrades(input: ${'$'}input) { count items { soldDateTime id purchaseId items { sellerTotal { amount } listing { contentViews { myFenreVelListingContentCard { title mainPhoto { id urls { gallery thumbnail list fullSize } } listingId endDateTime details { __typename ... on MarketplaceListingContentDetails { priceDisplay isBuyNowOnly hasBuyNow buyNowPrice bidCount quantity maxBidAmount isReserveMet hasBids hasAfterpay hasPing startPrice secondsUntilClose hasReserve } } } } id __typename } } } } }"
  }
}

/*
 * Lists, as nested Apollo CompiledSelection lists, the fields the yourTrades query reads. It reads
 * a paginated count and trades, each trade with its items, seller total and listing card. Each
 * private list describes one level and is hooked into its parent through selections(), so building
 * the public __root pulls in every other list. Object properties initialise in declaration order,
 * so each child list has to appear above the parent that references it, or the parent would
 * receive null.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLFloat
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingCardDetails
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfTradeModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TradeItemModel
import nz.co.fenrevel.koru.type.TradeModel

@Instrumented
public object YourTradesQuerySelections {
  private val __sellerTotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Four URL sizes are selected here, including list, and all are declared non-null for any photo
   * that is returned.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gallery",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A photo needs a Long id and its urls object, but the photo itself is optional on the card.
   */
  private val __mainPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(__urls).build()
  )

  /**
   * All marketplace fields are nullable, so a card can hold any mix of price, bid and reserve
   * data. They are read only when the inline fragment in __details matches.
   */
  private val __onMarketplaceListingContentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceDisplay",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBuyNowOnly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasBuyNow",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "buyNowPrice",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "bidCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "maxBidAmount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "isReserveMet",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasBids",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasAfterpay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "startPrice",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "secondsUntilClose",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hasReserve",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __typename lets the reader tell whether details is a MarketplaceListingContentDetails. For any
   * other type the fragment's fields are skipped and only the typename is kept.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingContentDetails",
      possibleTypes = listOf("MarketplaceListingContentDetails")
    ).selections(__onMarketplaceListingContentDetails).build()
  )

  /**
   * The card requires title, listingId and details; mainPhoto and endDateTime may be absent.
   */
  private val __myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    ).selections(__mainPhoto).build(),
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    ).selections(__details).build()
  )

  private val __contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    ).selections(__myFenreVelListingContentCard).build()
  )

  /**
   * Besides its content views, the listing always yields a non-null id and __typename.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    ).selections(__contentViews).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-item selection inside a trade; the 1 suffix separates it from __items, the trade level.
   * sellerTotal and listing are both nullable, so amount is only read when a seller total is
   * present.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerTotal",
      type = MoneyValue.type
    ).selections(__sellerTotal).build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).selections(__listing).build()
  )

  /**
   * Each trade needs a purchaseId and an items list typed [TradeItemModel!]!, which forbids null
   * elements but allows an empty list; id and soldDateTime may be null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soldDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = TradeItemModel.type.notNull().list().notNull()
    ).selections(__items1).build()
  )

  /**
   * count is a required Long fetched directly, separate from the page of trades in items.
   */
  private val __yourTrades: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = TradeModel.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  /**
   * The only public list. It passes the operation variable "input" as the yourTrades argument
   * named by Query.__yourTrades_input, so that variable must be supplied whenever this query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourTrades",
      type = PaginatedOutputOfTradeModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__yourTrades_input).value(CompiledVariable("input")).build()
    )).selections(__yourTrades).build()
  )
}

/*
 * Lists, as a tree of Apollo CompiledSelection lists, the fields the yourPurchases query reads. It
 * reads a paginated count and purchases, each purchase with its trades, and each trade with its
 * items, buyer total and listing card. Each private list is one level of that tree and is attached
 * to its parent through selections(), so building the public __root pulls in every other list.
 * Object properties initialise top to bottom, so each child list must be declared above the parent
 * that uses it; a child moved below its parent would still be null when the parent is built.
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
import nz.co.fenrevel.koru.type.PaginatedOutputOfPurchaseModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PurchaseModel
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.TradeItemModel
import nz.co.fenrevel.koru.type.TradeModel

@Instrumented
public object YourPurchasesQuerySelections {
  private val __buyerTotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * All three photo sizes are declared notNull(), so a photo that is present must carry every URL.
   * A missing photo is still allowed, because mainPhoto itself is nullable.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gallery",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
   * Every marketplace field here is nullable, so a card can carry any subset of price, bid,
   * reserve and buy-now data. These fields are only reached through the inline fragment in
   * __details.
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
   * __typename is selected next to the fragment because it decides whether the fragment applies.
   * Only when the details object is a MarketplaceListingContentDetails are the fields above read;
   * for any other type just __typename comes back.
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
   * title, listingId and details are required for a card, while mainPhoto and endDateTime may be
   * null.
   */
  private val __myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    ).selections(__mainPhoto).build(),
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    ).selections(__details).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDateTime",
      type = DateTime.type
    ).build()
  )

  private val __contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    ).selections(__myFenreVelListingContentCard).build()
  )

  /**
   * The listing's id and __typename are selected alongside its content views, all non-null.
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
   * Selection for each trade item; the 1 suffix keeps it apart from __items, which is the purchase
   * level. quantity is a required Decimal, but buyerTotal and listing are nullable, so amount is
   * only read when a buyer total exists.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quantity",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyerTotal",
      type = MoneyValue.type
    ).selections(__buyerTotal).build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).selections(__listing).build()
  )

  /**
   * The items type reads as [TradeItemModel!]!, so neither the list nor any element may be null,
   * but an empty list still fits.
   */
  private val __trades: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "soldDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = TradeItemModel.type.notNull().list().notNull()
    ).selections(__items1).build()
  )

  /**
   * A purchase's id may be null, but its trades list is required and follows the same non-null
   * list rule as trade items.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trades",
      type = TradeModel.type.notNull().list().notNull()
    ).selections(__trades).build()
  )

  /**
   * count is a required Long read as its own field next to the page of purchases, not worked out
   * from the list.
   */
  private val __yourPurchases: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = PurchaseModel.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  /**
   * The only public list. Its input argument is bound to the operation variable named "input", so
   * any execution must supply that variable. Query.__yourPurchases_input names the argument being
   * filled.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourPurchases",
      type = PaginatedOutputOfPurchaseModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__yourPurchases_input).value(CompiledVariable("input")).build()
    )).selections(__yourPurchases).build()
  )
}

/*
 * Builds a fixed tree of Apollo compiled selections that describes the response shape of the
 * yourLostBids query field. Each private list is one selection set, attached to its parent field
 * through selections(). The path runs from rootSelections to the paginated items. Each item holds
 * a bid amount and a listing, and that listing's content views carry a card and an optional
 * fixed-price offer. Kotlin initialises an object's properties from top to bottom, so child lists
 * appear above the parents that reference them; reordering them would leave a parent holding null.
 * The public __root exposes the finished root list.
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
import nz.co.fenrevel.koru.type.BuyerFixedPriceOfferDetails
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailModel
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLFloat
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingCardDetails
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.LostBidModel
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfLostBidModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object YourLostBidsQuerySelections {
  /**
   * These three required URL strings sit under mainPhoto.urls, so they come back only when the
   * card has a main photo.
   */
  private val urls: List<CompiledSelection> = listOf(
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

  /**
   * The id is the schema's Long scalar, written fully qualified so that it is not read as
   * kotlin.Long.
   */
  private val mainPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(urls)
    .build()
  )

  /**
   * Every field here is nullable, so values such as maxBidAmount or secondsUntilClose may come
   * back null and still match the shape.
   */
  private val onMarketplaceListingContentDetails: List<CompiledSelection> = listOf(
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
      type = nz.co.fenrevel.koru.type.Long.type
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
   * __typename is always selected so a reader can identify the concrete type. The fragment's
   * fields apply only when that name is MarketplaceListingContentDetails; any other type yields
   * just __typename.
   */
  private val details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingContentDetails",
      possibleTypes = listOf(
        "MarketplaceListingContentDetails"
      )
    ).selections(onMarketplaceListingContentDetails)
    .build()
  )

  /**
   * mainPhoto and endDateTime are nullable, while title, listingId and details are required.
   */
  private val myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    ).selections(mainPhoto)
    .build(),
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    ).selections(details)
    .build()
  )

  /**
   * expirationDate is required, but it is reached only when the enclosing
   * buyerFixedPriceOfferDetail is present.
   */
  private val offerDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Both fields are non-null. The status enum is required whenever an offer detail object is
   * returned.
   */
  private val buyerFixedPriceOfferDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerDetail",
      type = FixedPriceOfferDetailModel.type.notNull()
    ).selections(offerDetail)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = FixedPriceOfferStatusEnum.type.notNull()
    ).build()
  )

  /**
   * buyerFixedPriceOfferDetail is nullable, so a content view may carry only the required card.
   * When it is absent, its offer status and expiration are absent too.
   */
  private val contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    ).selections(myFenreVelListingContentCard)
    .build(),
    CompiledField.Builder(
      name = "buyerFixedPriceOfferDetail",
      type = BuyerFixedPriceOfferDetails.type
    ).selections(buyerFixedPriceOfferDetail)
    .build()
  )

  /**
   * The listing under a lost bid selects its content views plus the non-null id and __typename
   * scalars.
   */
  private val listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    ).selections(contentViews)
    .build(),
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
   * Each lost-bid entry pairs a required bid amount with the listing it was placed on. Both fields
   * are non-null.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bidAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type.notNull()
    ).selections(listing)
    .build()
  )

  /**
   * items is a non-null list of non-null LostBidModel entries. An empty list fits, but a null list
   * or a null element does not; count is a separate required total.
   */
  private val yourLostBids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = LostBidModel.type.notNull().list().notNull()
    ).selections(items)
    .build()
  )

  /**
   * The argument definition from Query is bound to the operation variable named input. Its value
   * is supplied with each request's variables rather than fixed here.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourLostBids",
      type = PaginatedOutputOfLostBidModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__yourLostBids_input)
      .value( CompiledVariable("input"))
      .build()
    ))
    .selections(yourLostBids)
    .build()
  )

  /**
   * The getter returns the single list built at initialisation, without rebuilding the tree on
   * each read.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}

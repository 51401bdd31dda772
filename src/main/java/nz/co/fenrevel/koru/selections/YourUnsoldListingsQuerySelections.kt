/*
 * Describes, as a tree of Apollo compiled selections, every field the yourUnsoldListings query
 * asks for: each listing's card, photo, price details and pending offer count. Each private list
 * holds the child fields of one object, and a parent field attaches it with selections(...).
 * __root is the only public entry and binds the query's input variable. Kotlin initializes object
 * properties top to bottom, so each child list must be declared above the list that uses it; moved
 * below, it would still be null when its parent is built.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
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
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfListingModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.SellerFixedPriceOfferDetailModel
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
object YourUnsoldListingsQuerySelections {
  /**
   * Leaf fields of PhotoUrlModel; all three are non-null strings, so a photo that is present
   * always carries every size.
   */
  private val __urls = listOf(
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
   * Photo is nullable where it is selected under the card, but once present its id and urls must
   * both be non-null.
   */
  private val __mainPhoto = listOf(
    CompiledField.Builder(
      name = "id",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(__urls)
    .build()
  )

  /**
   * Every field here is nullable and only applies when details resolves to
   * MarketplaceListingContentDetails, so any of them may be absent or null.
   */
  private val __onMarketplaceListingContentDetails = listOf(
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
   * __typename is requested alongside the fragment so the concrete type is known. For any type
   * other than MarketplaceListingContentDetails, only __typename is filled.
   */
  private val __details = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarketplaceListingContentDetails",
      possibleTypes = listOf("MarketplaceListingContentDetails")
    )
    .selections(__onMarketplaceListingContentDetails)
    .build()
  )

  /**
   * The listing card: title and listingId are required, while mainPhoto and endDateTime may be
   * null.
   */
  private val __myFenreVelListingContentCard = listOf(
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    )
    .selections(__mainPhoto)
    .build(),
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    )
    .selections(__details)
    .build(),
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

  /**
   * Required count of pending offers, but its parent sellerFixedPriceOfferDetail is itself
   * nullable, so the whole object may be missing.
   */
  private val __sellerFixedPriceOfferDetail = listOf(
    CompiledField.Builder(
      name = "pendingOfferCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The card is non-null under contentViews, while the fixed-price offer detail is optional.
   */
  private val __contentViews = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    )
    .selections(__myFenreVelListingContentCard)
    .build(),
    CompiledField.Builder(
      name = "sellerFixedPriceOfferDetail",
      type = SellerFixedPriceOfferDetailModel.type
    )
    .selections(__sellerFixedPriceOfferDetail)
    .build()
  )

  /**
   * Per-listing fields. relistedAs is nullable, and id plus __typename are always requested for
   * each item.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "relistedAs",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentViews",
      type = ContentView.type.notNull()
    )
    .selections(__contentViews)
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
   * items has type [ListingModel!]!: neither the list nor any element may be null, though the list
   * may be empty, e.g. when count is 0.
   */
  private val __yourUnsoldListings = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListingModel.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * The single root field. Its argument uses Query's definition for yourUnsoldListings and takes
   * the value of the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourUnsoldListings",
      type = PaginatedOutputOfListingModel.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__yourUnsoldListings_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__yourUnsoldListings)
    .build()
  )
}

/*
 * Builds a fixed tree of Apollo compiled selections that describes the response shape of the
 * yourLiveListings query field. Each private list is one selection set, and a parent field
 * attaches its child set through selections(). The tree runs from rootSelections down through
 * items, listingStats and contentViews to the listing card, its photo URLs and a details fragment.
 * Kotlin initialises an object's properties from top to bottom, so every child list is declared
 * above the parent that uses it; otherwise the parent would read null. The public __root hands out
 * the finished root list.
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
import nz.co.fenrevel.koru.type.ListingStats
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfListingModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object YourLiveListingsQuerySelections {
  /**
   * Both counters are non-null integers, so a listingStats object that lacks either value does not
   * fit the declared shape.
   */
  private val listingStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "watchlistCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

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
   * The id uses the schema's own Long scalar from the type package. It is written fully qualified
   * because a bare Long would resolve to kotlin.Long.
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
   * Every field here is nullable, so values such as buyNowPrice or secondsUntilClose may come back
   * null and still match the shape.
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
   * __typename is always selected so a reader can tell which concrete type was returned. The
   * fragment's fields apply only when that name is MarketplaceListingContentDetails; for any other
   * type, only __typename comes back.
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
   * mainPhoto is nullable, so a card may have no photo. details is required, title and listingId
   * are required strings, and endDateTime may be null.
   */
  private val myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    ).selections(mainPhoto)
    .build(),
    CompiledField.Builder(
      name = "details",
      type = ListingCardDetails.type.notNull()
    ).selections(details)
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

  private val contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    ).selections(myFenreVelListingContentCard)
    .build()
  )

  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingStats",
      type = ListingStats.type.notNull()
    ).selections(listingStats)
    .build(),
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
   * items is typed as a non-null list of non-null ListingModel entries. An empty list fits this
   * type, but a null list or a null element does not.
   */
  private val yourLiveListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListingModel.type.notNull().list().notNull()
    ).selections(items)
    .build()
  )

  /**
   * The argument definition taken from Query is bound to the operation variable named input. Its
   * value therefore comes from the variables sent with each request.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourLiveListings",
      type = PaginatedOutputOfListingModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__yourLiveListings_input)
      .value( CompiledVariable("input"))
      .build()
    ))
    .selections(yourLiveListings)
    .build()
  )

  /**
   * The getter returns the one list built at initialisation rather than rebuilding the tree on
   * each read.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}

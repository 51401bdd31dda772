/*
 * Describes the response shape of the query listing the buyer's fixed-price offers, as Apollo
 * compiled selections nested from leaf fields up to the root. The root field takes one input
 * variable and returns a count plus items. Each item carries its __typename and an inline fragment
 * on BuyerFixedPriceOfferDetails, which supplies the offer price and expiry, status, status text
 * and an optional listing. The listing reaches down through content views and a content card to
 * the main photo's URLs. Each private list is declared before the list that references it, because
 * object properties are initialized in declaration order.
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
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.MyFenreVelDetailedListingContentCard
import nz.co.fenrevel.koru.type.PaginatedOutputOfBuyerFixedPriceOfferDetails
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object YourFixedPriceOfferListingsQuerySelections {
  /**
   * Price and expiration date are both non-null, and the parent declares offerDetail non-null too,
   * so every matching item carries them.
   */
  private val __offerDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerPrice",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * All three URL sizes are non-null. This query asks for fullSize, gallery and thumbnail, unlike
   * the draft query's medium and large.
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

  /**
   * The photo id uses the schema's Long scalar imported from the type package, not Kotlin's Long.
   * mainPhoto itself is nullable in the parent, so a card may arrive without any of these fields.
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
   * These are the fields of the content card shown for the offer's listing. mainPhoto may be null,
   * but title and listingId may not.
   */
  private val __myFenreVelListingContentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainPhoto",
      type = Photo.type
    ).selections(__mainPhoto).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * contentViews is declared with the non-null ContentView type rather than a list, so one content
   * card object is expected per listing.
   */
  private val __contentViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myFenreVelListingContentCard",
      type = MyFenreVelDetailedListingContentCard.type.notNull()
    ).selections(__myFenreVelListingContentCard).build()
  )

  /**
   * __typename is selected alongside the listing's id. The listing itself is nullable in the
   * parent, so an offer can arrive with no listing data at all.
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
   * These fields apply only when an item's __typename is BuyerFixedPriceOfferDetails. status is an
   * enum value and statusText is a separate non-null string, so each offer brings both.
   */
  private val __onBuyerFixedPriceOfferDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerDetail",
      type = FixedPriceOfferDetailModel.type.notNull()
    ).selections(__offerDetail).build(),
    CompiledField.Builder(
      name = "status",
      type = FixedPriceOfferStatusEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingModel.type
    ).selections(__listing).build()
  )

  /**
   * Every item selects __typename, which decides whether the inline fragment below applies. With
   * typeCondition and possibleTypes both set to BuyerFixedPriceOfferDetails, an item of that type
   * gets the offer fields, and an item of any other type carries only __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyerFixedPriceOfferDetails",
      possibleTypes = listOf("BuyerFixedPriceOfferDetails")
    ).selections(__onBuyerFixedPriceOfferDetails).build()
  )

  /**
   * count is a non-null Long scalar sitting next to items, which is a non-null list of non-null
   * entries.
   */
  private val __yourFixedPriceOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = BuyerFixedPriceOfferDetails.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  /**
   * The single argument comes from the variable named input, whereas the count query feeds the
   * same field from fpoListingsInput.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourFixedPriceOffers",
      type = PaginatedOutputOfBuyerFixedPriceOfferDetails.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourFixedPriceOffers_input
      ).value(CompiledVariable("input")).build()
    )).selections(__yourFixedPriceOffers).build()
  )
}

/*
 * Describes, as Apollo compiled selections, the fields fetched for one listing in marketplace
 * search content: scalar listing data plus nested objects for closing time, bid price, buy-now
 * price, photos and a TVA object. Each private list holds the sub-selection for one object-typed
 * field and is attached to that field in __root through selections(). __root is the only public
 * entry point. Every top-level field is declared non-null except subtitle.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BidPrice
import nz.co.fenrevel.koru.type.BuyNowPrice
import nz.co.fenrevel.koru.type.ClosingTime
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLFloat
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.PhotoUrl
import nz.co.fenrevel.koru.type.TVA

@Instrumented
public object MarketplaceListingSearchDataContentSelections {
  /**
   * Selects __typename next to a fragment limited to TVA, so the runtime can check the object's
   * concrete type before applying the fields from KoruSDUIFullTVAFragmentSelections.__root; TVA is
   * the only possible type listed.
   */
  private val __listingDetailsPageTVA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TVA",
      possibleTypes = listOf("TVA")
    ).selections(KoruSDUIFullTVAFragmentSelections.__root).build()
  )

  private val __closingTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "colour",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __bidPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentAuctionPrice",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reserveStatus",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection for buyNowPrice; wasPrice is declared non-null like price, so a value must be
   * supplied even when isPriceLowered is false.
   */
  private val __buyNowPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPriceLowered",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "wasPrice",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Applied to each element of photos, whose type [PhotoUrl!]! makes both the list and its items
   * non-null; an empty list still satisfies that type.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Must stay below the private lists: Kotlin runs object property initialisers top to bottom, so
   * moving __root above them would pass still-null lists to selections().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listingDetailsPageTVA",
      type = TVA.type.notNull()
    ).selections(__listingDetailsPageTVA).build(),
    CompiledField.Builder(
      name = "tmListingId",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "closingTime",
      type = ClosingTime.type.notNull()
    ).selections(__closingTime).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCost",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "watchlisted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bidPrice",
      type = BidPrice.type.notNull()
    ).selections(__bidPrice).build(),
    CompiledField.Builder(
      name = "buyNowPrice",
      type = BuyNowPrice.type.notNull()
    ).selections(__buyNowPrice).build(),
    CompiledField.Builder(
      name = "photos",
      type = PhotoUrl.type.notNull().list().notNull()
    ).selections(__photos).build()
  )
}

/*
 * Describes one query that requests six paginated list fields at once, each for nothing but its
 * count. This lets totals for live listings, lost bids, purchases, trades, unsold listings and
 * fixed-price offers arrive in a single request. Each root field gets its own input argument from
 * a separately named variable and points at its own one-field sub-selection. The sub-selection
 * lists are identical in shape but kept separate, one per root field.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.PaginatedOutputOfBuyerFixedPriceOfferDetails
import nz.co.fenrevel.koru.type.PaginatedOutputOfListingModel
import nz.co.fenrevel.koru.type.PaginatedOutputOfLostBidModel
import nz.co.fenrevel.koru.type.PaginatedOutputOfPurchaseModel
import nz.co.fenrevel.koru.type.PaginatedOutputOfTradeModel
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object YourListingsCountQuerySelections {
  /**
   * Every sub-selection here, this one included, holds only a non-null count of the schema's Long
   * scalar type, so no items are fetched.
   */
  private val __yourLiveListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  private val __yourLostBids: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  private val __yourPurchases: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  private val __yourTrades: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  /**
   * Unsold listings share the PaginatedOutputOfListingModel result type with live listings, and
   * only the argument variable distinguishes the two.
   */
  private val __yourUnsoldListings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  /**
   * The fixed-price offer count uses the same root field as the offers list query but requests
   * only count.
   */
  private val __yourFixedPriceOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = Long.type.notNull()
    ).build()
  )

  /**
   * Argument variables map one to one: liveListingsInput, lostBidsInput, purchasesInput,
   * tradesInput, unsoldListingsInput and fpoListingsInput, and each must be supplied under that
   * exact name. All six root results are declared non-null. Under GraphQL null propagation, a null
   * in any one of them nulls the whole data object rather than just that count.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourLiveListings",
      type = PaginatedOutputOfListingModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourLiveListings_input
      ).value(CompiledVariable("liveListingsInput")).build()
    )).selections(__yourLiveListings).build(),
    CompiledField.Builder(
      name = "yourLostBids",
      type = PaginatedOutputOfLostBidModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourLostBids_input
      ).value(CompiledVariable("lostBidsInput")).build()
    )).selections(__yourLostBids).build(),
    CompiledField.Builder(
      name = "yourPurchases",
      type = PaginatedOutputOfPurchaseModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourPurchases_input
      ).value(CompiledVariable("purchasesInput")).build()
    )).selections(__yourPurchases).build(),
    CompiledField.Builder(
      name = "yourTrades",
      type = PaginatedOutputOfTradeModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourTrades_input
      ).value(CompiledVariable("tradesInput")).build()
    )).selections(__yourTrades).build(),
    CompiledField.Builder(
      name = "yourUnsoldListings",
      type = PaginatedOutputOfListingModel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourUnsoldListings_input
      ).value(CompiledVariable("unsoldListingsInput")).build()
    )).selections(__yourUnsoldListings).build(),
    CompiledField.Builder(
      name = "yourFixedPriceOffers",
      type = PaginatedOutputOfBuyerFixedPriceOfferDetails.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__yourFixedPriceOffers_input
      ).value(CompiledVariable("fpoListingsInput")).build()
    )).selections(__yourFixedPriceOffers).build()
  )
}

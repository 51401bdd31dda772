/*
 * Describes, as data, the selection set the Apollo runtime walks when it reads an
 * auction-information object from a response or the normalized cache. The set holds two non-null
 * lists of Bid objects, two non-null lists of AutoBid objects and two nullable string ids. Each
 * list field has its own private child selection. That child selects __typename and then spreads a
 * fragment whose fields come from BidSelections or AutoBidSelections, so those objects own the
 * per-bid field lists. The child lists sit above __root because an object's properties are
 * initialized in declaration order, and __root can only use lists already built.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AutoBid
import nz.co.fenrevel.koru.type.Bid
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object AuctionInformationModelSelections {
  /**
   * The type condition applies the Bid fields only when the returned __typename is in
   * possibleTypes, here just "Bid". __allBids below holds identical selections as its own list.
   */
  private val __activeBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Bid", 
          possibleTypes = listOf("Bid")
      ).selections(
          selections = BidSelections.__root
      ).build()
  )

  private val __allBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Bid", 
          possibleTypes = listOf("Bid")
      ).selections(
          selections = BidSelections.__root
      ).build()
  )

  private val __autoBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AutoBid", 
          possibleTypes = listOf("AutoBid")
      ).selections(
          selections = AutoBidSelections.__root
      ).build()
  )

  private val __yourAutoBids: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AutoBid", 
          possibleTypes = listOf("AutoBid")
      ).selections(
          selections = AutoBidSelections.__root
      ).build()
  )

  /**
   * Each wrapper applies to everything on its left, so Bid.type.notNull().list().notNull() means a
   * non-null list of non-null Bid. An empty list is a valid value, but a null list or a null
   * element is not.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activeBids", 
          type = Bid.type.notNull().list().notNull()
      ).selections(
          selections = __activeBids
      ).build(), 
      CompiledField.Builder(
          name = "allBids", 
          type = Bid.type.notNull().list().notNull()
      ).selections(
          selections = __allBids
      ).build(), 
      CompiledField.Builder(
          name = "autoBids", 
          type = AutoBid.type.notNull().list().notNull()
      ).selections(
          selections = __autoBids
      ).build(), 
      CompiledField.Builder(
          name = "yourAutoBids", 
          type = AutoBid.type.notNull().list().notNull()
      ).selections(
          selections = __yourAutoBids
      ).build(), 
      CompiledField.Builder(
          name = "purchaseId", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "tradeId", 
          type = GraphQLString.type
      ).build()
  )
}

/*
 * Describes which fields the bid mutation reads back: __root calls bid with the operation's
 * "input" variable and walks the result through __bid. Within that result, leadingBid goes through
 * __leadingBid and the shared leading-bid fragment. The result type is not marked notNull, so a
 * null bid result leaves the nested sets with nothing to read.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.LeadingBidSelections
import nz.co.fenrevel.koru.type.Bid
import nz.co.fenrevel.koru.type.BidActionOutputModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
public object ListingDetailsBidMutationSelections {
  /**
   * __typename is selected so the fragment's "Bid" condition can be checked; on a match, the
   * shared LeadingBidSelections fields are read.
   */
  private val __leadingBid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Bid",
        possibleTypes = listOf("Bid")
    )
    .selections(LeadingBidSelections.__root)
    .build()
  )


  /**
   * The three outcome flags are required, while message and leadingBid are nullable, so either may
   * be absent in a valid response.
   */
  private val __bid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isBidPlaced",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isLeadingBid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasReserveBeenMet",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leadingBid",
      type = Bid.type
    ).selections(__leadingBid)
    .build()
  )


  /**
   * input is bound to the operation variable "input" rather than to a fixed value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bid",
      type = BidActionOutputModel.type
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__bid_input)
        .value(CompiledVariable("input"))
        .build()
        ))
    .selections(__bid)
    .build()
  )
}

/*
 * Describes which fields the create-auto-bid mutation reads back. __root calls createAutoBid with
 * the operation's "input" variable and walks the result through __createAutoBid, whose leadingBid
 * goes through __leadingBid and the shared leading-bid fragment. The set matches the plain bid
 * mutation's shape except for isAutoBidPlaced and the output type. The result is nullable, so a
 * null result leaves the nested sets with nothing to read.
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
import nz.co.fenrevel.koru.type.CreateAutoBidActionOutputModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
public object ListingDetailsCreateAutoBidMutationSelections {
  /**
   * __typename is selected so the "Bid" condition can be checked before the shared
   * LeadingBidSelections fields are read.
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
   * isAutoBidPlaced, isLeadingBid and hasReserveBeenMet are required, while message and leadingBid
   * may be null in a valid response.
   */
  private val __createAutoBid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAutoBidPlaced",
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
   * The input argument takes its value from the operation variable named "input".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAutoBid",
      type = CreateAutoBidActionOutputModel.type
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__createAutoBid_input)
        .value(CompiledVariable("input"))
        .build()
        ))
    .selections(__createAutoBid)
    .build()
  )
}

/*
 * Describes the removeHighestBid mutation result for the Apollo runtime: a nullable
 * RemoveBidActionOutputModel carrying two required booleans, isLeadingBidChanged and success, with
 * the argument supplied through the variable named removeBidInput.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.RemoveBidActionOutputModel

@Instrumented
object RemoveHighestBidMutationSelections {
  /**
   * Both flags are non-null, so every returned object carries a definite true or false for each of
   * them.
   */
  private val __removeHighestBid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isLeadingBidChanged",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The variable here is named removeBidInput rather than input, so the operation's variables must
   * carry that exact key for the argument to be filled.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeHighestBid",
      type = RemoveBidActionOutputModel.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__removeHighestBid_input
      ).value(
        value = CompiledVariable("removeBidInput")
      ).build()
    ))
    .selections(__removeHighestBid)
    .build()
  )
}

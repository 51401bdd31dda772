/*
 * Describes, for the Apollo runtime, the response shape of the makeOffer mutation: one nullable
 * OfferModel object whose only selected field is a nullable id string, with the whole argument
 * taken from the variable named input.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.OfferModel

@Instrumented
object MakeOfferMutationSelections {
  /**
   * This list must stay above __root, because object properties initialize top to bottom and
   * __root reads it while being built; moved below, it would still be null at that point.
   */
  private val __makeOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root field is nullable, so a response with makeOffer set to null still fits this shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "makeOffer",
      type = OfferModel.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__makeOffer_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__makeOffer)
    .build()
  )
}

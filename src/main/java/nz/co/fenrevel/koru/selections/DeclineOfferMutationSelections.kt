/*
 * Describes the response of declineOffer, which reads one non-null success flag from a non-null
 * GenericOutput.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GenericOutput
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.Mutation

@Instrumented
public object DeclineOfferMutationSelections {
  /**
   * The shape matches declineFixedPriceOffer's, a single required boolean.
   */
  private val __declineOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The schema argument offerURN takes the operation variable offerUrn; the two names differ in
   * case, and the variable name is the one that must match the operation's declaration.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declineOffer",
      type = GenericOutput.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__declineOffer_offerURN
        ).value(CompiledVariable("offerUrn"))
        .build()
      ))
      .selections(__declineOffer)
      .build()
  )
}

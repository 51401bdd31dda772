/*
 * Describes the response of createFixedPriceOffer, which reads a single success flag from a
 * GenericOutput result.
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
public object CreateFixedPriceOfferMutationSelections {
  private val __createFixedPriceOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike declineOffer and declineFixedPriceOffer, the root GenericOutput is nullable here. A
   * response can therefore have no result and no success value, even though success itself is
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFixedPriceOffer",
      type = GenericOutput.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__createFixedPriceOffer_input
        ).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__createFixedPriceOffer)
      .build()
  )
}

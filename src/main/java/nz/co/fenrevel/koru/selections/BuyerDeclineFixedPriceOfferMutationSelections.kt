/*
 * Describes the response of declineFixedPriceOffer, which reports only whether the decline
 * succeeded.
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
public object BuyerDeclineFixedPriceOfferMutationSelections {
  /**
   * success is non-null inside a non-null GenericOutput, so a result always carries a boolean.
   */
  private val __declineFixedPriceOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The schema argument is offerURN, but the operation variable is offerUrn; only the variable
   * name has to match what the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declineFixedPriceOffer",
      type = GenericOutput.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__declineFixedPriceOffer_offerURN
        ).value(CompiledVariable("offerUrn"))
        .build()
      ))
      .selections(__declineFixedPriceOffer)
      .build()
  )
}

/*
 * Describes requestFixedPriceOffer for the Apollo runtime: a non-null GenericOutput whose only
 * selected field is a required success flag, with the listing identified by the listingUrn
 * variable.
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
object RequestFixedPriceOfferMutationSelections {
  /**
   * Success is the only field read back; nothing else on GenericOutput is requested.
   */
  private val __requestFixedPriceOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument descriptor is the listingURN one, while the variable is spelled listingUrn; the
   * argument name and the variable name are separate and need not match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestFixedPriceOffer",
      type = GenericOutput.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__requestFixedPriceOffer_listingURN
      ).value(
        value = CompiledVariable("listingUrn")
      ).build()
    ))
    .selections(__requestFixedPriceOffer)
    .build()
  )
}

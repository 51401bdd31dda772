/*
 * Describes the response shape of the withdraw-fixed-price-offer mutation as a tree of Apollo
 * compiled selections. The root field takes the listingURN variable as its argument, and the
 * nested list asks only for a non-null success flag.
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
public object WithdrawFixedPriceOfferMutationSelections {
  /**
   * Sub-selection for the mutation result. success is declared non-null, so the generated model
   * expects it in every response.
   */
  private val __withdrawFixedPriceOffer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root result is non-null here, unlike in the withdraw-listing mutation. Its one argument is
   * filled from the operation variable named listingURN when the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withdrawFixedPriceOffer",
      type = GenericOutput.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__withdrawFixedPriceOffer_listingURN
      ).value(CompiledVariable("listingURN")).build()
    )).selections(__withdrawFixedPriceOffer).build()
  )
}

/*
 * Describes the response shape of the withdraw-listing mutation for the Apollo runtime. It has one
 * root field whose input argument is an object literal and whose result exposes only a non-null
 * success flag.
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
public object WithdrawListingMutationSelections {
  private val __withdrawListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The input object is built inline, and its listingId key takes the variable named id, so
   * callers supply id rather than listingId. The root result type has no notNull, so a null result
   * is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withdrawListing",
      type = GenericOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__withdrawListing_input
      ).value(mapOf(
            "listingId" to CompiledVariable("id")
        )).build()
    )).selections(__withdrawListing).build()
  )
}

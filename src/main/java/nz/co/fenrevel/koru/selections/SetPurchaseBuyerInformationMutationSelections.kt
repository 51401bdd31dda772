/*
 * Describes setPurchaseBuyerInformation for the Apollo runtime: a non-null GenericOutput of which
 * only a required success boolean is read, with the argument taken whole from the variable named
 * input.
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
object SetPurchaseBuyerInformationMutationSelections {
  /**
   * The single success field is non-null, so a response without it does not match this shape.
   */
  private val __setPurchaseBuyerInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root nests the list above, so that list has to be declared first; the argument descriptor
   * comes from Mutation and is bound to the input variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setPurchaseBuyerInformation",
      type = GenericOutput.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__setPurchaseBuyerInformation_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__setPurchaseBuyerInformation)
    .build()
  )
}

/*
 * Describes, for the Apollo runtime, a mutation whose root field is setPurchaseBuyerInformation,
 * returning a non-null GenericOutput with one required success boolean, and whose argument is
 * taken whole from the variable named input.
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
object UpdatePurchaseBuyerInformationMutationSelections {
  /**
   * Only success is selected, and it is non-null, so each matching response has a definite true or
   * false.
   */
  private val __setPurchaseBuyerInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The field named here, setPurchaseBuyerInformation, is what the server is asked for, whatever
   * the object's own name says; its list must be initialized above this one.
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

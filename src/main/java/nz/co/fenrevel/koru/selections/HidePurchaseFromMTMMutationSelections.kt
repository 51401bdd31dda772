/*
 * Describes, for the Apollo runtime, the field tree of the hidePurchaseFromMTM mutation: one root
 * field whose nullable GenericOutput result is read only for a non-null success flag.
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
object HidePurchaseFromMTMMutationSelections {
  private val __hidePurchaseFromMTM: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Declared below the list it nests because object initializers run in order. The argument is a
   * variable reference, so its value is taken from the operation's variables when the operation
   * runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hidePurchaseFromMTM",
      type = GenericOutput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__hidePurchaseFromMTM_input
        ).value(CompiledVariable("input"))
        .build()
      )).selections(__hidePurchaseFromMTM).build()
  )
}

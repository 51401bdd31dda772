/*
 * Describes sellerAutoSuccessFeeRefund for the Apollo runtime: a non-null GenericOutput reduced to
 * one required success boolean, with the argument taken whole from the variable named input.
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
object SellerAutoSuccessFeeRefundMutationSelections {
  /**
   * Only the success flag is selected, so the result reports whether the refund call succeeded and
   * nothing more.
   */
  private val __sellerAutoSuccessFeeRefund: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root is non-null and built after its child list, which must already be initialized when
   * this property runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerAutoSuccessFeeRefund",
      type = GenericOutput.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__sellerAutoSuccessFeeRefund_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__sellerAutoSuccessFeeRefund)
    .build()
  )
}

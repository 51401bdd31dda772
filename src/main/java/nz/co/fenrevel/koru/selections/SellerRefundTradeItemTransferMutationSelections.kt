/*
 * Describes sellerRefundTradeItemTransfer for the Apollo runtime: a non-null GenericOutput from
 * which just a required success boolean is read, with the argument passed whole through the
 * variable named input.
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
object SellerRefundTradeItemTransferMutationSelections {
  /**
   * Success is non-null, so every matching response carries an explicit true or false.
   */
  private val __sellerRefundTradeItemTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Declared after __sellerRefundTradeItemTransfer because object properties initialize in order
   * and this field nests that list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerRefundTradeItemTransfer",
      type = GenericOutput.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__sellerRefundTradeItemTransfer_input
      ).value(
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__sellerRefundTradeItemTransfer)
    .build()
  )
}

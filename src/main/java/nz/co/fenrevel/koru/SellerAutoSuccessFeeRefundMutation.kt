/*
 * Wraps a GraphQL mutation that sends one AutoSuccessFeeRefundInput object and receives a success
 * flag. serializeVariables delegates writing the input to the generated variables adapter, and
 * adapter() turns the response into Data. rootField() points at the generated selections for the
 * mutation root, so response fields line up with OPERATION_DOCUMENT.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.adapter.SellerAutoSuccessFeeRefundMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.SellerAutoSuccessFeeRefundMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.SellerAutoSuccessFeeRefundMutationSelections
import nz.co.fenrevel.koru.type.AutoSuccessFeeRefundInput

@Instrumented
data class SellerAutoSuccessFeeRefundMutation(
  val input: AutoSuccessFeeRefundInput,
) : Mutation<SellerAutoSuccessFeeRefundMutation.Data> {
  override fun id(): String = "308dce912798546d7db49326ed7b76ae7f5c3e01b20c1ff695fae5d75da6206f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SellerAutoSuccessFeeRefund"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated adapter writes this.input as the $input variable, with customScalarAdapters
    // available for custom scalar values.
    SellerAutoSuccessFeeRefundMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      SellerAutoSuccessFeeRefundMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(SellerAutoSuccessFeeRefundMutationSelections.__root)
      .build()

  @Instrumented
  data class SellerAutoSuccessFeeRefund(
    val success: Boolean,
  )

  @Instrumented
  data class Data(
    val sellerAutoSuccessFeeRefund: SellerAutoSuccessFeeRefund,
  ) : Mutation.Data

  @Instrumented
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
      "mutation SellerAutoSuccessFeeRefund(\$input: AutoSuccessFeeRefundInput!) { sellerAutoSuccessFeeRefund(input: \$input) { success } }"
  }
}

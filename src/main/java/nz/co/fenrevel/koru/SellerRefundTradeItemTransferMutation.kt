/*
 * Wraps one GraphQL mutation for the Apollo client around a SellerRefundTradeItemTransferInput.
 * The variables adapter writes that input as the $input variable, the text from OPERATION_DOCUMENT
 * is sent, and the response adapter reads the reply into Data, whose only field carries a success
 * flag. rootField points at the generated selection set for the root Mutation type, so the
 * document, the selections and both adapters must describe the same fields.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.adapter.SellerRefundTradeItemTransferMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.SellerRefundTradeItemTransferMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.SellerRefundTradeItemTransferMutationSelections
import nz.co.fenrevel.koru.type.SellerRefundTradeItemTransferInput

@Instrumented
data class SellerRefundTradeItemTransferMutation(
  val input: SellerRefundTradeItemTransferInput
) : Mutation<SellerRefundTradeItemTransferMutation.Data> {
  /**
   * A fixed literal returned as is on every call; it is not computed from OPERATION_DOCUMENT, so
   * changing one does not change the other.
   */
  override fun id(): String = "f8ca72297abd06301c6355262e31de776944c7983c15a62b61840da1fd0f893d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SellerRefundTradeItemTransfer"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Hands this whole object to the generated adapter, which writes input under the $input name
    // declared in the document; withDefaultValues is passed on unchanged.
    SellerRefundTradeItemTransferMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SellerRefundTradeItemTransferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = nz.co.fenrevel.koru.type.Mutation.type)
      .selections(SellerRefundTradeItemTransferMutationSelections.__root)
      .build()

  @Instrumented
  data class Data(
    val sellerRefundTradeItemTransfer: SellerRefundTradeItemTransfer
  ) : Mutation.Data

  @Instrumented
  data class SellerRefundTradeItemTransfer(
    val success: Boolean
  )

  companion object {
    /**
     * A getter rather than a stored value, so the string is produced on each read; the dollar
     * signs are escaped so Kotlin keeps $input literal instead of treating it as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SellerRefundTradeItemTransfer(\$input: SellerRefundTradeItemTransferInput!) { sellerRefundTradeItemTransfer(input: \$input) { success } }"
  }
}

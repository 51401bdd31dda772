/*
 * Writes a seller refund trade item transfer mutation's variables as JSON: its one input value
 * goes under the "input" key via the input type's adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.SellerRefundTradeItemTransferMutation
import nz.co.fenrevel.koru.type.adapter.SellerRefundTradeItemTransferInput_InputAdapter

object SellerRefundTradeItemTransferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SellerRefundTradeItemTransferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    // The name comes first so the writer places the value that follows under this key.
    writer.name("input")
    SellerRefundTradeItemTransferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the mutation's single variable under the key input, serializing the refund input value
 * through AutoSuccessFeeRefundInput_InputAdapter wrapped by obj(), so it is emitted as a nested
 * JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.SellerAutoSuccessFeeRefundMutation
import nz.co.fenrevel.koru.type.adapter.AutoSuccessFeeRefundInput_InputAdapter
import com.apollographql.apollo.api.obj

public object SellerAutoSuccessFeeRefundMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SellerAutoSuccessFeeRefundMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    AutoSuccessFeeRefundInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}

/*
 * Writes the mutation's variables as JSON: a single removeBidInput entry whose value is the input
 * object, serialized field by field by RemoveBidInput_InputAdapter inside the object wrapper that
 * obj() supplies.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.RemoveHighestBidMutation
import nz.co.fenrevel.koru.type.adapter.RemoveBidInput_InputAdapter
import com.apollographql.apollo.api.obj

public object RemoveHighestBidMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveHighestBidMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("removeBidInput")
    RemoveBidInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.removeBidInput)
  }
}

/*
 * Serializes an update purchase buyer information mutation's variables to JSON, writing its input
 * under the "input" key.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.UpdatePurchaseBuyerInformationMutation
import nz.co.fenrevel.koru.type.adapter.SetPurchaseBuyerInformationInput_InputAdapter

object UpdatePurchaseBuyerInformationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePurchaseBuyerInformationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    writer.name("input")
    // Reuses the set mutation's input adapter, so the inputs of both mutations are written with
    // the same JSON shape.
    SetPurchaseBuyerInformationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

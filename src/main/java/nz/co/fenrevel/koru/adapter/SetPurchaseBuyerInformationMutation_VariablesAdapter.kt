/*
 * Serializes a set purchase buyer information mutation's variables to JSON, writing only its input
 * value under the "input" key.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation
import nz.co.fenrevel.koru.type.adapter.SetPurchaseBuyerInformationInput_InputAdapter

object SetPurchaseBuyerInformationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SetPurchaseBuyerInformationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    // The key is written before the value so the input object is paired with "input".
    writer.name("input")
    SetPurchaseBuyerInformationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

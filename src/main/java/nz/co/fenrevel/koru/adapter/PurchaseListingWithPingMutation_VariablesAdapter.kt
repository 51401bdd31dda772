/*
 * Writes the mutation's variables as JSON, as a single input entry whose value is encoded by the
 * adapter for the input type.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.PurchaseListingWithPingMutation
import nz.co.fenrevel.koru.type.adapter.PurchaseListingWithPingInput_InputAdapter

@Instrumented
public object PurchaseListingWithPingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: PurchaseListingWithPingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input key is written on every call, and obj() wraps the input adapter so the value is
    // emitted as a JSON object.
    writer.name("input")
    PurchaseListingWithPingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

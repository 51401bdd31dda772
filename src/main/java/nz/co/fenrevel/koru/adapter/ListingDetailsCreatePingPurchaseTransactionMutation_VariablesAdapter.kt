/*
 * Writes the ping purchase transaction mutation's variables as one input entry. The value is
 * passed to the input type's adapter, and obj(false) wraps it so it comes out as a nested object.
 * The enclosing object must already be open on the writer.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import nz.co.fenrevel.koru.type.adapter.CreatePingPurchaseTransactionInput_InputAdapter
import com.apollographql.apollo.api.obj

@Instrumented
public object ListingDetailsCreatePingPurchaseTransactionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ListingDetailsCreatePingPurchaseTransactionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CreatePingPurchaseTransactionInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}

/*
 * Writes the mutation's variables as a single "input" entry and hands the value's contents to the
 * input-type adapter through obj(), so they appear as a nested JSON object. Only a name and value
 * are written, so the caller must already have opened the enclosing object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferWithPingMutation
import nz.co.fenrevel.koru.type.adapter.AcceptFixedPriceOfferWithPingInput_InputAdapter
import com.apollographql.apollo.api.obj

@Instrumented
public object BuyerAcceptFixedPriceOfferWithPingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BuyerAcceptFixedPriceOfferWithPingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    AcceptFixedPriceOfferWithPingInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}

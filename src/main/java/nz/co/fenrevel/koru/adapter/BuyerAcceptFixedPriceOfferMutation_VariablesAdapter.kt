/*
 * Serializes the mutation's variables to JSON as a single "input" field whose value comes from the
 * input type's adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferMutation
import nz.co.fenrevel.koru.type.adapter.AcceptFixedPriceOfferInput_InputAdapter

@Instrumented
object BuyerAcceptFixedPriceOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BuyerAcceptFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // No object is opened here, so the caller must already have begun the enclosing JSON object
    // before this name is written.
    writer.name("input")
    // The value must directly follow its name in the writer stream.
    AcceptFixedPriceOfferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes AfterPayCheckoutForFixedPriceOfferMutation's single "input" variable by handing the input
 * object to AfterPayCheckoutForFixedPriceOfferInput_InputAdapter. obj() adds the braces around
 * that nested object, while the caller owns the enclosing variables object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.type.adapter.AfterPayCheckoutForFixedPriceOfferInput_InputAdapter

@Instrumented
internal object AfterPayCheckoutForFixedPriceOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AfterPayCheckoutForFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AfterPayCheckoutForFixedPriceOfferInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}

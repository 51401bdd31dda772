/*
 * Writes the listing checkout mutation's variables as a single "input" key, and the generated
 * input adapter serializes that key's value using the same custom scalar adapters.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.type.adapter.AfterPayCreateCheckoutForListingInput_InputAdapter

@Instrumented
object AfterPayCheckoutForListingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AfterPayCheckoutForListingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the adapter so the input is written as a nested JSON object under the key named
    // just above.
    AfterPayCreateCheckoutForListingInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}

/*
 * Writes the purchase checkout mutation's variables as one "input" key, and the generated purchase
 * input adapter writes the value's fields using the custom scalar adapters.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.type.adapter.AfterPayCreateCheckoutForPurchaseInput_InputAdapter

@Instrumented
object AfterPayCheckoutForPurchaseMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AfterPayCheckoutForPurchaseMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the key is written here, so the caller must already have opened the enclosing variables
    // object before this call.
    writer.name("input")
    AfterPayCreateCheckoutForPurchaseInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}

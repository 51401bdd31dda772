/*
 * Serialises the variables of HidePurchaseFromMTMMutation into JSON, as one "input" entry holding
 * the purchase input object produced by HidePurchaseInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HidePurchaseFromMTMMutation
import nz.co.fenrevel.koru.type.adapter.HidePurchaseInput_InputAdapter

@Instrumented
object HidePurchaseFromMTMMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: HidePurchaseFromMTMMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() wraps the input adapter so its fields appear as a nested JSON object under
        // "input", within the object the caller opened.
        HidePurchaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Serialises HideUnsoldListingFromMTMMutation's variables as JSON, with one "input" entry whose
 * value is the nested object written by HideUnsoldListingInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideUnsoldListingFromMTMMutation
import nz.co.fenrevel.koru.type.adapter.HideUnsoldListingInput_InputAdapter

@Instrumented
object HideUnsoldListingFromMTMMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: HideUnsoldListingFromMTMMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() makes the adapter write value.input as a JSON object rather than bare fields, and
        // it sits inside an object the caller has begun.
        HideUnsoldListingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Writes a HideLostBidFromMTMMutation's variables as JSON, as a single "input" entry whose nested
 * object comes from HideLostBidInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideLostBidFromMTMMutation
import nz.co.fenrevel.koru.type.adapter.HideLostBidInput_InputAdapter

@Instrumented
object HideLostBidFromMTMMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: HideLostBidFromMTMMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No begin or end object is written here, so the caller must already be inside the
        // enclosing JSON object.
        writer.name("input")
        HideLostBidInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Writes HideTradeFromMTMMutation's variables to the JSON writer, as a single "input" entry whose
 * object body HideTradeInput_InputAdapter supplies.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideTradeFromMTMMutation
import nz.co.fenrevel.koru.type.adapter.HideTradeInput_InputAdapter

@Instrumented
object HideTradeFromMTMMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: HideTradeFromMTMMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only this name/value pair is emitted, so the writer must already be positioned inside an
        // open JSON object.
        writer.name("input")
        HideTradeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

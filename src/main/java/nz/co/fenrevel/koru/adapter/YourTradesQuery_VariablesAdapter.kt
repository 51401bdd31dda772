/*
 * Writes YourTradesQuery's variables as JSON, as a single "input" entry whose object body comes
 * from ListTradesPaginatedInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourTradesQuery
import nz.co.fenrevel.koru.type.adapter.ListTradesPaginatedInput_InputAdapter

@Instrumented
object YourTradesQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: YourTradesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No begin or end object happens here, so the writer must already be positioned inside the
        // variables object.
        writer.name("input")
        ListTradesPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Writes YourLostBidsQuery's variables as JSON, as a single "input" entry whose nested object is
 * produced by ListLostListingPaginatedInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourLostBidsQuery
import nz.co.fenrevel.koru.type.adapter.ListLostListingPaginatedInput_InputAdapter

@Instrumented
object YourLostBidsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: YourLostBidsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only the name/value pair is written, so the caller must already have opened the
        // enclosing JSON object and must close it afterwards.
        writer.name("input")
        ListLostListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

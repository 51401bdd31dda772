/*
 * Serialises YourUnsoldListingsQuery's variables as JSON, as one "input" entry holding the
 * paginated unsold-listing input object written by ListUnsoldListingPaginatedInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourUnsoldListingsQuery
import nz.co.fenrevel.koru.type.adapter.ListUnsoldListingPaginatedInput_InputAdapter

@Instrumented
object YourUnsoldListingsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: YourUnsoldListingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() makes the adapter emit value.input as a nested JSON object rather than loose
        // fields, placed inside the object the caller has begun.
        ListUnsoldListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Serialises YourLiveListingsQuery's variables as JSON, as one "input" entry holding the paginated
 * live-listing input object written by ListLiveListingPaginatedInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourLiveListingsQuery
import nz.co.fenrevel.koru.type.adapter.ListLiveListingPaginatedInput_InputAdapter

@Instrumented
object YourLiveListingsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: YourLiveListingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj() wraps the input adapter so its fields are emitted as a nested object under
        // "input", inside an object the caller has begun.
        ListLiveListingPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Writes the relist-metadata query's one variable, input, as a nested JSON object produced by its
 * edit-and-relist input adapter. Only a name and a value are emitted, so the surrounding object
 * must already be open.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.RelistListingMetadataQuery
import nz.co.fenrevel.koru.type.adapter.EditAndRelistWithEditMetadataInput_InputAdapter

@Instrumented
object RelistListingMetadataQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: RelistListingMetadataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        EditAndRelistWithEditMetadataInput_InputAdapter.obj().toJson(writer,
                customScalarAdapters, value.input)
    }
}

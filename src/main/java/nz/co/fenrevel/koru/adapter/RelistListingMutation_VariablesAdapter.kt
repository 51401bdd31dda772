/*
 * Writes the relist mutation's single variable, input, as a nested object through the
 * relist-with-edits input adapter. The enclosing variables object is not opened or closed here, so
 * the caller must handle both.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.RelistListingMutation
import nz.co.fenrevel.koru.type.adapter.RelistListingWithEditsInput_InputAdapter

@Instrumented
object RelistListingMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: RelistListingMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        RelistListingWithEditsInput_InputAdapter.obj().toJson(writer,
                customScalarAdapters, value.input)
    }
}

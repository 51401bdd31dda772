/*
 * Writes the edit-listing mutation's one variable, input, as a nested JSON object built by the
 * edit-with-products input adapter. It emits only a name and a value, so the caller must open and
 * close the surrounding variables object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMutation
import nz.co.fenrevel.koru.type.adapter.EditListingWithProductsInput_InputAdapter

@Instrumented
object EditListingMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: EditListingMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        EditListingWithProductsInput_InputAdapter.obj().toJson(writer,
                customScalarAdapters, value.input)
    }
}

/*
 * Writes the create-listing mutation's single variable, input, as one nested JSON object encoded
 * by its input adapter; the enclosing variables object must already be open when this is called.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingWithProductsMutation
import nz.co.fenrevel.koru.type.adapter.CreateListingInput_InputAdapter

@Instrumented
object CreateListingWithProductsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: CreateListingWithProductsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        CreateListingInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.input)
    }
}

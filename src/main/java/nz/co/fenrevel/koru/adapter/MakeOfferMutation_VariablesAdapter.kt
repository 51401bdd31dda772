/*
 * Writes MakeOfferMutation's variables as JSON, as a single "input" entry holding the offer input
 * object serialised by MakeOfferInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.MakeOfferMutation
import nz.co.fenrevel.koru.type.adapter.MakeOfferInput_InputAdapter

@Instrumented
object MakeOfferMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MakeOfferMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No enclosing object is opened or closed here, so the caller must already be inside the
        // variables object.
        writer.name("input")
        MakeOfferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/*
 * Serializes the bid mutation's variables as a JSON entry named "input". Its value is written by
 * the bid input-object adapter, wrapped as a nested object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsBidMutation
import nz.co.fenrevel.koru.type.adapter.BidInput_InputAdapter

@Instrumented
public object ListingDetailsBidMutation_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        `value`: ListingDetailsBidMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // obj() supplies the braces, so the bid input's fields sit inside "input".
        BidInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

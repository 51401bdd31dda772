/*
 * Writes a WithdrawListingMutation's variables as JSON, as a single "id" entry holding value.id as
 * a JSON string.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.WithdrawListingMutation

@Instrumented
object WithdrawListingMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: WithdrawListingMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The pair lands in whatever object the caller has opened, and no wrapping object is
        // written here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

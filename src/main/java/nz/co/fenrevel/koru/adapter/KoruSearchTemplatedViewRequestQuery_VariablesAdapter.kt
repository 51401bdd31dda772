/*
 * Serializes the variables of the templated view search query by parameters. It writes a single
 * "input" entry and passes its value to the input-object adapter for by-parameters requests.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByParametersInput_InputAdapter

@Instrumented
public object KoruSearchTemplatedViewRequestQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        `value`: KoruSearchTemplatedViewRequestQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The name goes first because the writer pairs each value with the name written just
        // before it.
        writer.name("input")
        TemplatedViewRequestByParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.input)
    }
}

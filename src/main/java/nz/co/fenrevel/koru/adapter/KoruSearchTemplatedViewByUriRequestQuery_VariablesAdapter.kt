/*
 * Serializes the variables of the by-URI templated view search query as JSON. It writes one
 * "input" entry and hands its value to the input-object adapter for by-URI requests.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByUriInput_InputAdapter

@Instrumented
public object KoruSearchTemplatedViewByUriRequestQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        `value`: KoruSearchTemplatedViewByUriRequestQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // obj() wraps the input adapter so that its fields land inside their own JSON object under
        // that name.
        TemplatedViewRequestByUriInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

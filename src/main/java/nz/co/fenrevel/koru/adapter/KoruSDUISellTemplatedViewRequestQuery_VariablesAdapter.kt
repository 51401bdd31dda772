/*
 * Serializes the query's variables into the request's JSON by writing one "input" field, whose
 * object body comes from the adapter for that input type.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUISellTemplatedViewRequestQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByParametersInput_InputAdapter

@Instrumented
public object KoruSDUISellTemplatedViewRequestQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: KoruSDUISellTemplatedViewRequestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter so it writes a complete JSON object, which becomes the value
    // of the "input" name written just before it.
    TemplatedViewRequestByParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

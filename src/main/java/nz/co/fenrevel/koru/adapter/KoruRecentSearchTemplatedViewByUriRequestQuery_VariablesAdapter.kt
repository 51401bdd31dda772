/*
 * Writes the query's variables as JSON. It names a single "input" field on the writer, then passes
 * value.input to the adapter for the by-URI templated view request input, reached through obj(),
 * which writes that object's body.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruRecentSearchTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByUriInput_InputAdapter

@Instrumented
public object KoruRecentSearchTemplatedViewByUriRequestQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: KoruRecentSearchTemplatedViewByUriRequestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // This call must come right after writer.name, because the JSON writer makes the object
    // written here the value of the "input" name.
    TemplatedViewRequestByUriInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}

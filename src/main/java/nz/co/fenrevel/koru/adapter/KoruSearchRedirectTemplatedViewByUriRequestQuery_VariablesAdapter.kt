/*
 * Writes the query's variables into the request JSON as one "input" key, whose value is the
 * query's input object serialized by the input type's adapter wrapped in obj() so it appears as a
 * nested JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchRedirectTemplatedViewByUriRequestQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByUriInput_InputAdapter

@Instrumented
object KoruSearchRedirectTemplatedViewByUriRequestQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: KoruSearchRedirectTemplatedViewByUriRequestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    TemplatedViewRequestByUriInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

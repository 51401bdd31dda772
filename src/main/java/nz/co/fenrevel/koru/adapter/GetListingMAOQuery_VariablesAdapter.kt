/*
 * Writes the single id variable of a GetListingMAOQuery as a string JSON field into the caller's
 * JsonWriter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
object GetListingMAOQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetListingMAOQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The field name goes first, and the value written next is paired with it.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Serializes a GetBidHistoryQuery's variables into the JSON object that the writer has open,
 * writing listingId as its only field.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetBidHistoryQuery

@Instrumented
object GetBidHistoryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetBidHistoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name has to be written first so that the string value from StringAdapter is stored under
    // the listingId key.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}

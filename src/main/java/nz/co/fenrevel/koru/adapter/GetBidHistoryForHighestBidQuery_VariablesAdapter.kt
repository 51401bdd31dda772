/*
 * Serializes a GetBidHistoryForHighestBidQuery's variables into a JSON writer, emitting listingId
 * as a string field.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery
import com.apollographql.apollo.api.StringAdapter

@Instrumented
object GetBidHistoryForHighestBidQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetBidHistoryForHighestBidQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must be written before the value, since the writer pairs each value with the
    // preceding name.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}

/*
 * Writes AddListerCommentMutation's listingId and comment as two string entries, in that order,
 * into a JSON object the caller has already opened on the writer.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AddListerCommentMutation

@Instrumented
object AddListerCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AddListerCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Nothing here opens or closes an object, so the caller must do both around this call.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
  }
}

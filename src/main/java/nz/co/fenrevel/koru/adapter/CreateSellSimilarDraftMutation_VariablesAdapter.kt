/*
 * Writes the one variable of a CreateSellSimilarDraftMutation, sourceListingId, to a JsonWriter as
 * a named string field.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateSellSimilarDraftMutation

@Instrumented
public object CreateSellSimilarDraftMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateSellSimilarDraftMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the name/value pair is written, so the caller opens and closes the surrounding JSON
    // object around this call.
    writer.name("sourceListingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceListingId)
  }
}

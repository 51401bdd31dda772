/*
 * Writes the query's two variables, draftId and clientCapabilities, as named JSON string fields.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruListingFlowDraftByIdQuery

@Instrumented
object KoruListingFlowDraftByIdQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: KoruListingFlowDraftByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each name() call is paired with the value written right after it, so each name must come
    // before its value.
    writer.name("draftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("clientCapabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientCapabilities)
  }
}

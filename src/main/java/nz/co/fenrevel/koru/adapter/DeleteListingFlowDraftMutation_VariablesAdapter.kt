/*
 * Writes the single draftId variable of DeleteListingFlowDraftMutation as a named JSON string
 * field.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.DeleteListingFlowDraftMutation
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapter for the variables of [DeleteListingFlowDraftMutation]
 */
@Instrumented
public
 object DeleteListingFlowDraftMutation_VariablesAdapter {
  public
  fun serializeVariables(writer: JsonWriter, value: DeleteListingFlowDraftMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The field name comes first and the StringAdapter value follows; the caller supplies the
    // enclosing object.
    writer.name("draftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
  }
}

/*
 * Writes the variables of a CreateListingFlowDraftMutation to a JsonWriter as two named fields in
 * fixed order: draftId as a string, then templatedViewInput as a nested JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingFlowDraftMutation
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByParametersInput_InputAdapter

@Instrumented
public object CreateListingFlowDraftMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateListingFlowDraftMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each value is written right after its name; the caller must already have opened the
    // enclosing JSON object, since field names are only valid inside one.
    writer.name("draftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("templatedViewInput")
    TemplatedViewRequestByParametersInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.templatedViewInput)
  }
}

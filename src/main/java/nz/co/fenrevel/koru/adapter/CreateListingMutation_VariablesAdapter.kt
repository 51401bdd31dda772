/*
 * Writes the variables of CreateListingMutation as JSON: a single "input" key whose value is the
 * mutation's input, written by ListingFlowInput_InputAdapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMutation
import nz.co.fenrevel.koru.type.adapter.ListingFlowInput_InputAdapter

@Instrumented
object CreateListingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateListingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields are written as one nested object under "input".
    ListingFlowInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

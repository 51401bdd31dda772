/*
 * Writes the edit-listing mutation's variables as JSON. It names one "input" field, then passes
 * value.input to the listing-flow edit input adapter, reached through obj(), to write that
 * object's body.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation
import nz.co.fenrevel.koru.type.adapter.ListingFlowEditInput_InputAdapter

@Instrumented
public object KoruSDUIEditListingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: KoruSDUIEditListingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The order matters: the writer pairs this object with the "input" name set just before, so
    // the mutation's variables become a single input object.
    ListingFlowEditInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}

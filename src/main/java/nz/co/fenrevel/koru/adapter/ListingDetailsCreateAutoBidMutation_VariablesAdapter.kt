/*
 * Writes the create-auto-bid mutation's variables as a single input entry, whose value the input
 * type's adapter serializes as a nested object. The enclosing JSON object must already be open on
 * the writer, since only a name and its value are written here.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsCreateAutoBidMutation
import nz.co.fenrevel.koru.type.adapter.CreateAutoBidInput_InputAdapter
import com.apollographql.apollo.api.obj

@Instrumented
public object ListingDetailsCreateAutoBidMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ListingDetailsCreateAutoBidMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CreateAutoBidInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.input)
  }
}

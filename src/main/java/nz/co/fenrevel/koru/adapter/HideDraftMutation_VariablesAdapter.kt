/*
 * Serializes a HideDraftMutation's variables by writing its draftId as one named string field into
 * the given JSON writer.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.HideDraftMutation

@Instrumented
object HideDraftMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: HideDraftMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)  {
    // The name goes before the value because the writer pairs each name with the next value
    // written.
    writer.name("draftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.draftId)
  }
}

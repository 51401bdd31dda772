/*
 * Writes the single input variable of KoruSDUIRelistWithEditMutation into a JSON object the caller
 * has already begun. The value is handed to the ListingFlowEditInput input adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIRelistWithEditMutation
import nz.co.fenrevel.koru.type.adapter.ListingFlowEditInput_InputAdapter
import java.io.IOException

@Instrumented
public object KoruSDUIRelistWithEditMutation_VariablesAdapter {
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: KoruSDUIRelistWithEditMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    // obj() makes that adapter write the value as a nested object under the input key rather than
    // as loose fields.
    ListingFlowEditInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}

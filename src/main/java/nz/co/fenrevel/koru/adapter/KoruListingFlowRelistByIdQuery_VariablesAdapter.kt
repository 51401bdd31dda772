/*
 * Writes the query's two variables as name/value pairs into the JSON object the writer is
 * currently inside: listing as a string and input as a nested object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruListingFlowRelistByIdQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByParametersInput_InputAdapter

@Instrumented
public object KoruListingFlowRelistByIdQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: KoruListingFlowRelistByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The written name must match the variable name the query declares, or the server will not
    // bind the value.
    writer.name("listing")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing)
    writer.name("input")
    // obj() wraps the input adapter so that value.input is written as its own nested object.
    TemplatedViewRequestByParametersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

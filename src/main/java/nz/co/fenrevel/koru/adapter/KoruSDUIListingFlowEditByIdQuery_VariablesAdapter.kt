/*
 * Writes the variables of KoruSDUIListingFlowEditByIdQuery as JSON name/value pairs into an object
 * the caller has already begun. The listing string goes first, then the input value is handed to
 * its input adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIListingFlowEditByIdQuery
import nz.co.fenrevel.koru.type.adapter.TemplatedViewRequestByParametersInput_InputAdapter
import java.io.IOException

@Instrumented
public object KoruSDUIListingFlowEditByIdQuery_VariablesAdapter {
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: KoruSDUIListingFlowEditByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("listing")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing)
    writer.name("input")
    // obj() makes the input adapter write the value as its own nested JSON object under the input
    // key, not as loose fields.
    TemplatedViewRequestByParametersInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}

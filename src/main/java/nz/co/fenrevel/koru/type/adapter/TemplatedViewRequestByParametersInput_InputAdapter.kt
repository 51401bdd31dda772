/*
 * Writes a TemplatedViewRequestByParametersInput as JSON object fields: viewName, a required
 * parameters array, clientCapabilities, then an optional body array. parameters and body both
 * reuse KeyedTypedValueInput_InputAdapter and write each element as its own object. fromJson
 * throws because the type is write-only.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
object TemplatedViewRequestByParametersInput_InputAdapter :
    Adapter<TemplatedViewRequestByParametersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TemplatedViewRequestByParametersInput {
    // Reading this input type from JSON is unsupported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TemplatedViewRequestByParametersInput
  ) {
    writer.name("viewName")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewName)
    writer.name("parameters")
    // parameters has no nullable() wrapper, so a list must be supplied, and an empty one is
    // written as [].
    KeyedTypedValueInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.parameters)
    writer.name("clientCapabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientCapabilities)
    // body uses the same element adapter as parameters but is optional: Absent omits the key and
    // Present(null) writes "body": null.
    if (value.body is Optional.Present) {
      writer.name("body")
      KeyedTypedValueInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.body)
    }
  }
}

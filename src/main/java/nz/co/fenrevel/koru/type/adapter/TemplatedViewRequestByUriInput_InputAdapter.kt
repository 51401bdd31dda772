/*
 * Writes a TemplatedViewRequestByUriInput as GraphQL variable JSON and refuses to read one back.
 * toJson emits name/value pairs without opening an object, so the caller must already be inside
 * one.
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
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.type.TemplatedViewRequestByUriInput

@Instrumented
object TemplatedViewRequestByUriInput_InputAdapter : Adapter<TemplatedViewRequestByUriInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TemplatedViewRequestByUriInput {
    // Input types are only sent, never parsed from a response, so any read attempt fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TemplatedViewRequestByUriInput
  ) {
    writer.name("uri")
    KoruURLAdapter.toJson(writer, customScalarAdapters, value.uri)

    writer.name("clientCapabilities")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientCapabilities)

    // An Absent body leaves the "body" key out, while Present(null) still writes an explicit null.
    if (value.body is Optional.Present) {
      writer.name("body")
      // present() unwraps the Optional, nullable() passes null through, list() writes an array and
      // obj() wraps each element's fields in an object.
      KeyedTypedValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.body)
    }
  }
}

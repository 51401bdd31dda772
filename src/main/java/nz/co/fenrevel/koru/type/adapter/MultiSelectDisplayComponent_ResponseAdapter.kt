/*
 * Converts the MultiSelectDisplayComponent enum to and from JSON. fromJson reads a single string
 * token and maps it through safeValueOf, and toJson writes the value's rawValue, so a round trip
 * holds only while rawValue matches what safeValueOf accepts.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

@Instrumented
internal object MultiSelectDisplayComponent_ResponseAdapter : Adapter<MultiSelectDisplayComponent> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultiSelectDisplayComponent = MultiSelectDisplayComponent.safeValueOf(reader.nextString()!!)

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultiSelectDisplayComponent
  ) {
    writer.value(value.rawValue)
  }
}

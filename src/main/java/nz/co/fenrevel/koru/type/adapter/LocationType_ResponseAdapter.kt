/*
 * Converts LocationType to and from its JSON string form: fromJson reads a string and maps it
 * through safeValueOf, and toJson writes rawValue back.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.LocationType

@Instrumented
internal object LocationType_ResponseAdapter : Adapter<LocationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationType {
    // A JSON null here throws NullPointerException through the !! operator.
    val rawValue = reader.nextString()!!
    return LocationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationType,
  ) {
    // Only the value is written, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}

/*
 * Converts InfoBoxType to and from its GraphQL string. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.InfoBoxType

@Instrumented
object InfoBoxType_ResponseAdapter : Adapter<InfoBoxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InfoBoxType = InfoBoxType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InfoBoxType
  ) {
    // The wire form is rawValue, not the enum's Kotlin name.
    writer.value(value.rawValue)
  }
}

/*
 * Reads DeliveryOptionType from a JSON string and writes it back as its raw string value.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DeliveryOptionType

@Instrumented
object DeliveryOptionType_ResponseAdapter : Adapter<DeliveryOptionType> {
  /**
   * Any string with no matching constant falls back to UNKNOWN__ rather than failing parsing,
   * while a null string fails the !! assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliveryOptionType = DeliveryOptionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeliveryOptionType,
  ) {
    // Writes only the value; the caller supplies the field name or the array context.
    writer.value(value.rawValue)
  }
}

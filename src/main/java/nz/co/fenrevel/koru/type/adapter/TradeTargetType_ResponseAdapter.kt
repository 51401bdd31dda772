/*
 * Reads a TradeTargetType from the next JSON string via safeValueOf and writes it back as its
 * rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.TradeTargetType

@Instrumented
object TradeTargetType_ResponseAdapter : Adapter<TradeTargetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TradeTargetType {
    val rawValue = reader.nextString()
    // A null from nextString makes !! throw a NullPointerException.
    return TradeTargetType.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradeTargetType
  ) {
    // Emits a bare string, so any field name must already be written.
    writer.value(value.rawValue)
  }
}

/*
 * Reads and writes FundsSourceType as a JSON string through the enum's rawValue and its
 * safeValueOf lookup.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FundsSourceType

@Instrumented
object FundsSourceType_ResponseAdapter : Adapter<FundsSourceType> {
  /**
   * safeValueOf maps an unrecognised string to UNKNOWN__, and the !! throws if nextString returns
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsSourceType = FundsSourceType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FundsSourceType,
  ) {
    // Writes only the raw string; the field name is handled elsewhere.
    writer.value(value.rawValue)
  }
}

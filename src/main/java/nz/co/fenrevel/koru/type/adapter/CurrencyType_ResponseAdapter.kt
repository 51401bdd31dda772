/*
 * Maps CurrencyType between the enum and its JSON string, reading with safeValueOf and writing
 * rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CurrencyType

@Instrumented
object CurrencyType_ResponseAdapter : Adapter<CurrencyType> {
  /**
   * A currency string with no constant becomes UNKNOWN__, and a null string fails the !!
   * assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrencyType = CurrencyType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrencyType,
  ) {
    // Emits the constant's rawValue as a bare JSON string value.
    writer.value(value.rawValue)
  }
}

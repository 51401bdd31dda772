/*
 * Converts DateTimeFormat between its enum constant and its JSON string representation in both
 * directions.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DateTimeFormat

@Instrumented
object DateTimeFormat_ResponseAdapter : Adapter<DateTimeFormat> {
  /**
   * Reads the next string and matches it by rawValue, falling back to UNKNOWN__ when there is no
   * match; a null string fails the !! assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateTimeFormat = DateTimeFormat.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DateTimeFormat,
  ) {
    // Writes the rawValue, which is the same string fromJson expects to read.
    writer.value(value.rawValue)
  }
}

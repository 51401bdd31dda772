/*
 * Converts the TimeSpan GraphQL scalar for Apollo. Reading parses the JSON string with
 * Duration.parse, and writing emits Duration.toString.
 */
package nz.co.fenrevel.koru.scalars

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Duration

/**
 * Reads and writes the `TimeSpan` scalar as an ISO-8601 duration string (e.g. "P1DT2H").
 */
object KoruTimeSpanAdapter : Adapter<TimeSpan> {
  /**
   * A null value fails on !!, and a string that is not an ISO-8601 duration makes Duration.parse
   * throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeSpan =
      TimeSpan(Duration.parse(reader.nextString()!!))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeSpan) {
    // Durations are written in hours, not days: "P1DT2H" reads as 26 hours and is written back as
    // "PT26H".
    writer.value(value.duration.toString())
  }
}

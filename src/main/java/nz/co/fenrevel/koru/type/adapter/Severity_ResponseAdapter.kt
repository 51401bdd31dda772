/*
 * Reads and writes the Severity enum as one JSON string, passing the text it reads to safeValueOf
 * and writing rawValue back out.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.Severity

@Instrumented
object Severity_ResponseAdapter : Adapter<Severity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Severity {
    // A JSON null fails at the !! with NullPointerException instead of producing a Severity.
    val rawValue = reader.nextString()!!
    return Severity.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Severity
  ) {
    writer.value(value.rawValue)
  }
}

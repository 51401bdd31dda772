/*
 * Converts ListingStatus to and from its JSON string form: fromJson reads a string and maps it
 * through safeValueOf, and toJson writes rawValue back.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingStatus

@Instrumented
internal object ListingStatus_ResponseAdapter : Adapter<ListingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatus {
    // A JSON null here throws NullPointerException through the !! operator.
    val rawValue = reader.nextString()!!
    return ListingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatus,
  ) {
    // rawValue is written as a bare string value, so the caller must already have written the
    // field name.
    writer.value(value.rawValue)
  }
}

/*
 * Writes LastBidViewFilterModelInput's two optional fields to JSON, skipping any field that is
 * Absent. timeClosedFor goes through the custom KoruTimeSpanAdapter scalar adapter, and hasRelist
 * goes through the standard nullable Boolean adapter. Reading is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.LastBidViewFilterModelInput

@Instrumented
object LastBidViewFilterModelInput_InputAdapter : Adapter<LastBidViewFilterModelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastBidViewFilterModelInput {
    // This filter input is only sent, never parsed, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastBidViewFilterModelInput,
  ) {
    // When timeClosedFor is Absent its key is omitted completely, rather than being sent as null.
    if (value.timeClosedFor is Optional.Present) {
      writer.name("timeClosedFor")
      // nullable() comes before present(), so present() unwraps the Optional into a TimeSpan? and
      // nullable() writes a JSON null for Present(null) instead of calling the scalar adapter.
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters, value.timeClosedFor)
    }
    if (value.hasRelist is Optional.Present) {
      writer.name("hasRelist")
      // As with timeClosedFor, Present(null) writes "hasRelist": null and Absent writes nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasRelist)
    }
  }
}

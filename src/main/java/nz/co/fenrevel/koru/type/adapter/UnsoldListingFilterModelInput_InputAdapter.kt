/*
 * Serializes an UnsoldListingFilterModelInput into a GraphQL JSON input object. It writes only the
 * fields whose Optional is Present, so absent fields are left out entirely rather than sent as
 * null. The adapter works in one direction only: reading throws, because the type may appear only
 * in input position.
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
import java.io.IOException
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.UnsoldListingFilterModelInput

@Instrumented
object UnsoldListingFilterModelInput_InputAdapter : Adapter<UnsoldListingFilterModelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsoldListingFilterModelInput =
      throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnsoldListingFilterModelInput
  ) {
    // A Present wrapper holding null is still written, as an explicit JSON null through the
    // nullable adapter. Absent writes neither the name nor a value.
    if(value.timeClosedFor is Optional.Present) {
      writer.name("timeClosedFor")
      // present() unwraps the Optional before KoruTimeSpanAdapter serializes the inner time span.
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.timeClosedFor)
    }
    if(value.canBeRelisted is Optional.Present) {
      writer.name("canBeRelisted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.canBeRelisted)
    }
  }
}

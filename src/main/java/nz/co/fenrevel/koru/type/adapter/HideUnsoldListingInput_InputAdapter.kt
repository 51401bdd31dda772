/*
 * Serializes HideUnsoldListingInput as one required listingId string for an outgoing request;
 * decoding is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.HideUnsoldListingInput

@Instrumented
object HideUnsoldListingInput_InputAdapter : Adapter<HideUnsoldListingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideUnsoldListingInput {
    // Input types never appear in response data, so reading one throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HideUnsoldListingInput,
  ) {
    // listingId has no Optional wrapper, so the name and its string value are always written.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}

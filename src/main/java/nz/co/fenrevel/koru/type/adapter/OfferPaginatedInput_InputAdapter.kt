/*
 * Writes an OfferPaginatedInput's fields into a JSON object that the caller has already opened,
 * for a GraphQL request. It never reads one. listingId is required and always written. pageNumber
 * and pageSize are written only when Optional.Present, so with both Absent the object carries just
 * listingId.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.OfferPaginatedInput

@Instrumented
object OfferPaginatedInput_InputAdapter : Adapter<OfferPaginatedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferPaginatedInput {
    // Reading always throws, since this type is only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OfferPaginatedInput,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      // IntAdapter.present() unwraps Present and writes the Int. The check above keeps an Absent
      // value from ever reaching it.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}

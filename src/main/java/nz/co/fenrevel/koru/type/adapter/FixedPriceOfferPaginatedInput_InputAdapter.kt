/*
 * Writes FixedPriceOfferPaginatedInput's three optional paging fields to JSON. Each field's name
 * is written only when that field is Present, so an input with every field Absent produces no keys
 * at all. Reading is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FixedPriceOfferPaginatedInput

@Instrumented
object FixedPriceOfferPaginatedInput_InputAdapter : Adapter<FixedPriceOfferPaginatedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixedPriceOfferPaginatedInput {
    // Paging input is only ever sent in requests, so parsing it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FixedPriceOfferPaginatedInput,
  ) {
    // A Present(null) writes "isIncludeExpired": null, while Absent omits the key, which lets the
    // server tell the two apart.
    if (value.isIncludeExpired is Optional.Present) {
      writer.name("isIncludeExpired")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isIncludeExpired)
    }
    // The nullable Int adapter allows Present(null); for example, page = Present(2) writes "page":
    // 2.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    // With rowCount Absent and page Present(2), the only key written is "page": 2.
    if (value.rowCount is Optional.Present) {
      writer.name("rowCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.rowCount)
    }
  }
}

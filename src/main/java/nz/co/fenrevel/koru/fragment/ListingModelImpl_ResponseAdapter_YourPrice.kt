package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$YourPrice` : Adapter<ListingModel.YourPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingModel.YourPrice {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the PriceComponent fragment parses the full object, since the loop above consumed
    // its fields.
    reader.rewind()
    val priceComponent = `PriceComponentImpl_ResponseAdapter$PriceComponent`.fromJson(reader,
        customScalarAdapters)
    // Checked after the fragment parse; a missing __typename still throws via missingField before
    // any YourPrice is built.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ListingModel.YourPrice(
      __typename = __typename,
      priceComponent = priceComponent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.YourPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // PriceComponent fields are written inline into the same object that already holds __typename.
    `PriceComponentImpl_ResponseAdapter$PriceComponent`.toJson(writer, customScalarAdapters,
        value.priceComponent)
  }
}

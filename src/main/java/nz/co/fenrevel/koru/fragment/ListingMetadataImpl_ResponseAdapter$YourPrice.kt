package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Wraps the Price fragment; __typename is the only field read directly.
 */
public object `ListingMetadataImpl_ResponseAdapter$YourPrice` : Adapter<ListingMetadata.YourPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.YourPrice {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val price = `PriceImpl_ResponseAdapter$Price`.fromJson(reader, customScalarAdapters)

    // A null or absent __typename is reported through missingField, not returned as null.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return ListingMetadata.YourPrice(
      __typename = __typename,
      price = price
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingMetadata.YourPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Price fields share this object with __typename; no nested key is written.
    `PriceImpl_ResponseAdapter$Price`.toJson(writer, customScalarAdapters, value.price)
  }
}

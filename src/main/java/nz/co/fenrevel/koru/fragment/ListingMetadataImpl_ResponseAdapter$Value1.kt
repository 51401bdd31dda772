package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Wraps the MoneyValue fragment; the object's own only field is __typename.
 */
public object `ListingMetadataImpl_ResponseAdapter$Value1` : Adapter<ListingMetadata.Value1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.Value1 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val moneyValue = `MoneyValueImpl_ResponseAdapter$MoneyValue`.fromJson(reader, customScalarAdapters)

    // A missing __typename fails after the fragment has been parsed, not before.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return ListingMetadata.Value1(
      __typename = __typename,
      moneyValue = moneyValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingMetadata.Value1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written flat into the current object, right after __typename.
    `MoneyValueImpl_ResponseAdapter$MoneyValue`.toJson(writer, customScalarAdapters, value.moneyValue)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingMetadataImpl_ResponseAdapter$OnArrayAttributeValue1` : Adapter<ListingMetadata.OnArrayAttributeValue1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.OnArrayAttributeValue1 {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds to the start of the object so the ArrayAttributeValue fragment can read fields that
    // were skipped above. This needs the object to be buffered by obj(true).
    reader.rewind()
    val arrayAttributeValue = `ArrayAttributeValueImpl_ResponseAdapter$ArrayAttributeValue`.fromJson(reader, customScalarAdapters)
    return ListingMetadata.OnArrayAttributeValue1(
      __typename = _typename ?: missingField(reader, "__typename"),
      arrayAttributeValue = arrayAttributeValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingMetadata.OnArrayAttributeValue1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are merged into the current object rather than nested under a name.
    `ArrayAttributeValueImpl_ResponseAdapter$ArrayAttributeValue`.toJson(writer, customScalarAdapters,
        value.arrayAttributeValue)
  }
}

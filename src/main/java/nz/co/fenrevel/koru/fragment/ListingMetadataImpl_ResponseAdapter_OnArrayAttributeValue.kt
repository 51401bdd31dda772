package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingMetadataImpl_ResponseAdapter$OnArrayAttributeValue` : Adapter<ListingMetadata.OnArrayAttributeValue> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.OnArrayAttributeValue {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind returns the reader to the start of the current object so the fragment adapter can see
    // every field. It relies on the enclosing obj(true) having buffered that object.
    reader.rewind()
    val arrayAttributeValue = `ArrayAttributeValueImpl_ResponseAdapter$ArrayAttributeValue`.fromJson(reader, customScalarAdapters)
    return ListingMetadata.OnArrayAttributeValue(
      __typename = _typename ?: missingField(reader, "__typename"),
      arrayAttributeValue = arrayAttributeValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingMetadata.OnArrayAttributeValue) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment writes its own fields into the same JSON object, after __typename.
    `ArrayAttributeValueImpl_ResponseAdapter$ArrayAttributeValue`.toJson(writer, customScalarAdapters,
        value.arrayAttributeValue)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$Item` : Adapter<ListingModel.Item> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingModel.Item {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above moved past the object's fields; rewinding lets the AttributeValue fragment
    // read all of them again.
    reader.rewind()
    val attributeValue = `AttributeValueImpl_ResponseAdapter$AttributeValue`.fromJson(reader,
        customScalarAdapters)
    // __typename is required; missingField throws rather than returning an Item without it.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ListingModel.Item(
      __typename = __typename,
      attributeValue = attributeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.Item
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are merged into this object rather than written under a separate key.
    `AttributeValueImpl_ResponseAdapter$AttributeValue`.toJson(writer, customScalarAdapters,
        value.attributeValue)
  }
}

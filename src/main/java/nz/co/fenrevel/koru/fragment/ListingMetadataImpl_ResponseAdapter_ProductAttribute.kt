package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for a key paired with a list of values; both are required.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$ProductAttribute` : Adapter<ListingMetadata.ProductAttribute> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.ProductAttribute {
    var key: String? = null
    var value: List<ListingMetadata.Value>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) means each list element is read as a composite object; list() accepts an empty
        // array but not a null list.
        1 -> value = `ListingMetadataImpl_ResponseAdapter$Value`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so a JSON null or an absent key both fail here rather than yielding a
    // partial attribute.
    if (key == null) missingField(reader, "key")
    if (value == null) missingField(reader, "value")

    return ListingMetadata.ProductAttribute(
      key = key,
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.ProductAttribute) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    // Must mirror the reader's obj(true).list() chain so that written JSON reads back the same
    // way.
    `ListingMetadataImpl_ResponseAdapter$Value`.obj(true).list().toJson(writer, customScalarAdapters, value.value)
  }
}

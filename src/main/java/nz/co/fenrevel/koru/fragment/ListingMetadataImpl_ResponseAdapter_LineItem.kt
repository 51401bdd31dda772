package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Key/value pair whose value is a nested object; both parts are required.
 */
@Instrumented
public object `ListingMetadataImpl_ResponseAdapter$LineItem` : Adapter<ListingMetadata.LineItem> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingMetadata.LineItem {
    var key: String? = null
    var value: ListingMetadata.Value1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) passes buffering on to the nested adapter, so it can rewind within that object
        // for its fragment fields.
        1 -> value =
            `ListingMetadataImpl_ResponseAdapter$Value1`.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Either field being absent or null throws through missingField, naming the missing key.
    return ListingMetadata.LineItem(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingMetadata.LineItem
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // Uses the same obj(true) wrapper as the read so both directions go through one shape.
    `ListingMetadataImpl_ResponseAdapter$Value1`.obj(true).toJson(writer, customScalarAdapters,
        value.value)
  }
}

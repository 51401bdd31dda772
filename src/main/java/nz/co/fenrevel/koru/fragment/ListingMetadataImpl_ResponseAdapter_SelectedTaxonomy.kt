package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for a plain key/value pair of strings, both required.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$SelectedTaxonomy` : Adapter<ListingMetadata.SelectedTaxonomy> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.SelectedTaxonomy {
    var key: String? = null
    var value: String? = null
    while (true) {
      // Keys outside RESPONSE_NAMES stop the loop, so key and value may arrive in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A JSON null counts as missing, the same as an absent key.
    if (key == null) missingField(reader, "key")
    if (value == null) missingField(reader, "value")

    return ListingMetadata.SelectedTaxonomy(
      key = key,
      value = value
    )
  }

  /**
   * Writes fields in RESPONSE_NAMES order; the reader does not depend on this order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.SelectedTaxonomy) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

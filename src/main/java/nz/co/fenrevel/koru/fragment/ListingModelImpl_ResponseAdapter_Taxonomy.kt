package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$Taxonomy` : Adapter<ListingModel.Taxonomy> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingModel.Taxonomy {
    var key: String? = null
    var value: String? = null
    while (true) {
      // Unknown names end the loop, so key and value may arrive in any order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing or null one throws via missingField instead of creating
    // a partial Taxonomy.
    if (key == null) {
      missingField(reader, "key")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    return ListingModel.Taxonomy(
      key = key,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.Taxonomy
  ) {
    // Key is written before value, in the same order as RESPONSE_NAMES.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

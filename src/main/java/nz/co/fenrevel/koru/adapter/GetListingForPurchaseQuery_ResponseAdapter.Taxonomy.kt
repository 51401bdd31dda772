package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps a Taxonomy key/value pair; both strings are required and neither may be null.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$Taxonomy` :
    Adapter<GetListingForPurchaseQuery.Taxonomy> {
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.Taxonomy  {
    var key: String? = null
    var value: String? = null
    while(true) {
      // Index 0 is key and index 1 is value, matching the order in RESPONSE_NAMES.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // key is checked before value, so when both are missing the error names key.
    if (key == null) {
      throw missingField(reader, "key")
    }
    if (value == null) {
      throw missingField(reader, "value")
    }
    return GetListingForPurchaseQuery.Taxonomy(
    key = key,
    value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.Taxonomy
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

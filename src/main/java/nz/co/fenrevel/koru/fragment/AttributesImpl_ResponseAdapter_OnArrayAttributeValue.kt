package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.Item
import nz.co.fenrevel.koru.fragment.Attributes.OnArrayAttributeValue

@Instrumented
public object AttributesImpl_ResponseAdapter_OnArrayAttributeValue :
    Adapter<OnArrayAttributeValue> {
  /**
   * Index 0 maps to key and 1 to items in the loop below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnArrayAttributeValue {
    var key: String? = null
    var items: List<Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) lets each Item rewind and re-read its own object for fragments; the list
        // itself may be null, and neither field is required, so absence leaves null.
        1 -> items =
            AttributesImpl_ResponseAdapter_Item.obj(true).list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnArrayAttributeValue(
      key = key,
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnArrayAttributeValue
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("items")
    // Must use the same adapter chain as fromJson so items written here read back identically.
    AttributesImpl_ResponseAdapter_Item.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters, value.items)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter

@Instrumented
object `ListingMetadataImpl_ResponseAdapter$OnSectionSellProcessItem` :
    Adapter<ListingMetadata.OnSectionSellProcessItem> {
  /**
   * The indexes returned by selectName map to this order: 0 id, 1 type, 2 title, 3
   * displayComponent, 4 items.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "type", "title", "displayComponent", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.OnSectionSellProcessItem {
    var _id: String? = null
    var _type: SellProcessItemType? = null
    var _title: String? = null
    var _displayComponent: DisplayComponent? = null
    var _items: List<ListingMetadata.Item1>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // Enum conversion is left to SellProcessItemType_ResponseAdapter, and the same applies
          // to DisplayComponent below.
          _type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // NullableStringAdapter accepts a JSON null, so a missing or null title stays null and
          // is never passed to missingField.
          _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _displayComponent =
              DisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // obj(true) buffers each item so that nested fragment adapters inside Item1 can rewind.
          _items =
              `ListingMetadataImpl_ResponseAdapter$Item1`.obj(
              true).list().fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return ListingMetadata.OnSectionSellProcessItem(
      id = _id ?: missingField(reader, "id"),
      type = _type ?: missingField(reader, "type"),
      title = _title,
      displayComponent = _displayComponent ?: missingField(reader, "displayComponent"),
      items = _items ?: missingField(reader, "items")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ListingMetadata.OnSectionSellProcessItem) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("title")
    // A null title is written as an explicit JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("displayComponent")
    DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)

    writer.name("items")
    `ListingMetadataImpl_ResponseAdapter$Item1`.obj(
        true).list().toJson(writer, customScalarAdapters, value.items)
  }
}

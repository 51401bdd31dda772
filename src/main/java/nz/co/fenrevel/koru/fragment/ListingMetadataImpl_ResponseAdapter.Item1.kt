package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter

@Instrumented
internal object ListingMetadataImpl_ResponseAdapter {

  public object Item1 : Adapter<ListingMetadata.Item1> {
    /**
     * Order here must match the when branches below, so that index 2 stays displayComponent and 3
     * stays type.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "displayComponent",
        "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.Item1 {
      var __typename: String? = null
      var id: String? = null
      var displayComponent: DisplayComponent? = null
      var type: SellProcessItemType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding lets each fragment adapter reread the whole object that the loop has already
      // consumed; both fragments are always parsed.
      reader.rewind()
      val tmp_displayOnlySellProcessItem = DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val tmp_productSellProcessItem = ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.fromJson(reader,
          customScalarAdapters)
      // Unlike Item, a missing __typename is reported through missingField here rather than an
      // IllegalStateException, and all four scalar fields are required.
      return ListingMetadata.Item1(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        displayComponent = displayComponent ?: missingField(reader, "displayComponent"),
        type = type ?: missingField(reader, "type"),
        displayOnlySellProcessItem = tmp_displayOnlySellProcessItem,
        productSellProcessItem = tmp_productSellProcessItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingMetadata.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayComponent)
      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      // Fragment fields are merged into the same JSON object instead of being nested, matching the
      // rewind-based reads in fromJson.
      DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.toJson(writer,
          customScalarAdapters, value.displayOnlySellProcessItem)
      ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.toJson(writer,
          customScalarAdapters, value.productSellProcessItem)
    }
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter

@Instrumented
internal object ListingMetadataImpl_ResponseAdapter {

  public object Item : Adapter<ListingMetadata.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type",
        "displayComponent", "infoBox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.Item {
      var __typename: String? = null
      var id: String? = null
      var type: SellProcessItemType? = null
      var displayComponent: DisplayComponent? = null
      var infoBox: ListingMetadata.InfoBox? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // InfoBox is read as a nested object, and nullable() lets an absent or null infoBox stay
          // null.
          4 -> infoBox = ListingMetadataImpl_ResponseAdapter.InfoBox.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename must be known before the type check below; without it no fragment can be
      // chosen, so parsing stops here.
      if (__typename == null) {
                throw IllegalStateException("__typename was not found")
              }
      var tmp_onSectionSellProcessItem: ListingMetadata.OnSectionSellProcessItem? = null
      // The SectionSellProcessItem fragment is parsed only when the typename matches this possible
      // type; otherwise onSectionSellProcessItem stays null.
      if (possibleTypes("SectionSellProcessItem").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed the object, so the reader is rewound to let the fragment adapter
        // read the same fields again from the start.
        reader.rewind()
        tmp_onSectionSellProcessItem =
            ListingMetadataImpl_ResponseAdapter.OnSectionSellProcessItem.fromJson(reader,
            customScalarAdapters)
      }
      // Rewound again because the previous pass may have consumed the object; these two fragments
      // are parsed for every item regardless of typename.
      reader.rewind()
      val tmp_displayOnlySellProcessItem = DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val tmp_productSellProcessItem = ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.fromJson(reader,
          customScalarAdapters)
      // id, type and displayComponent are required: missingField fails the parse when any was
      // absent, while infoBox may stay null.
      return ListingMetadata.Item(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        displayComponent = displayComponent ?: missingField(reader, "displayComponent"),
        infoBox = infoBox,
        onSectionSellProcessItem = tmp_onSectionSellProcessItem,
        displayOnlySellProcessItem = tmp_displayOnlySellProcessItem,
        productSellProcessItem = tmp_productSellProcessItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingMetadata.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayComponent)
      writer.name("infoBox")
      ListingMetadataImpl_ResponseAdapter.InfoBox.obj().nullable().toJson(writer, customScalarAdapters, value.infoBox)
      // The conditional fragment is written only when it was parsed, so its fields are emitted
      // into the same object as the fields above.
      if (value.onSectionSellProcessItem != null) {
        ListingMetadataImpl_ResponseAdapter.OnSectionSellProcessItem.toJson(writer,
            customScalarAdapters, value.onSectionSellProcessItem)
      }
      // Fragment fields are written flat into the current object, not under a separate key, which
      // mirrors how fromJson rereads them from the same object.
      DisplayOnlySellProcessItemImpl_ResponseAdapter.DisplayOnlySellProcessItem.toJson(writer,
          customScalarAdapters, value.displayOnlySellProcessItem)
      ProductSellProcessItemImpl_ResponseAdapter.ProductSellProcessItem.toJson(writer,
          customScalarAdapters, value.productSellProcessItem)
    }
  }
}

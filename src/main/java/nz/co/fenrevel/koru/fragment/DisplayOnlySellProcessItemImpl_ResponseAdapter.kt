/*
 * Converts the DisplayOnlySellProcessItem fragment between Apollo's streaming JSON and its Kotlin
 * classes. The outer adapter reads __typename first. If the type condition holds, it rewinds the
 * reader and passes the same JSON object to the inline-fragment adapter, which reads the item
 * fields and hands each claim to the claim adapter through list and nullable wrappers. Writing
 * runs in the same order: __typename first, then the inline-fragment fields, when present, in the
 * same JSON object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter

object DisplayOnlySellProcessItemImpl_ResponseAdapter {
  @Instrumented
  object DisplayOnlyClaim :
      Adapter<nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.DisplayOnlyClaim> {
    /**
     * selectName returns an index into this list, so 0 means key and 1 means value; reordering the
     * list without changing the branches would swap the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.DisplayOnlyClaim {
      var key: String? = null
      var value: String? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; any index
      // outside 0..1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key or value reaches missingField, which throws naming the field, so a claim is
      // never built with an absent entry.
      return nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.DisplayOnlyClaim(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Only the name/value pairs are written here; beginning and ending the object is left to the
     * caller, such as the obj() wrapper used for the claims list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.DisplayOnlyClaim,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @Instrumented
  object DisplayOnlySellProcessItem :
      Adapter<nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem> {
    /**
     * Only __typename is picked out on this first pass; the item fields are read later by the
     * inline-fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other required fields, a missing __typename fails with an IllegalStateException
      // here rather than through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onDisplayOnlySellProcessItem:
          nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem? =
          null

      // The inline fragment is only read when the typename matches it
      if (possibleTypes("DisplayOnlySellProcessItem").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass already consumed the object, so without rewinding, the inline-fragment
        // adapter would find none of its fields.
        reader.rewind()
        onDisplayOnlySellProcessItem = OnDisplayOnlySellProcessItem.fromJson(reader,
            customScalarAdapters)
      }

      // For a typename other than DisplayOnlySellProcessItem, onDisplayOnlySellProcessItem stays
      // null.
      return nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem(
        __typename = __typename,
        onDisplayOnlySellProcessItem = onDisplayOnlySellProcessItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened, so the fragment fields are written into the same object as
      // __typename, mirroring how they were read.
      if (value.onDisplayOnlySellProcessItem != null) {
        OnDisplayOnlySellProcessItem.toJson(writer, customScalarAdapters,
            value.onDisplayOnlySellProcessItem)
      }
    }
  }

  @Instrumented
  object OnDisplayOnlySellProcessItem :
      Adapter<nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem> {
    /**
     * Indices 0 to 6 map to the when branches below in this exact order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "subtitle", "bodyText",
        "displayOnlyClaims", "id", "type", "displayComponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem {
      var label: String? = null
      var subtitle: String? = null
      var bodyText: String? = null
      var displayOnlyClaims:
          List<nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.DisplayOnlyClaim>? = null
      var id: String? = null
      var type: SellProcessItemType? = null
      var displayComponent: DisplayComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // label, subtitle and bodyText are optional; an absent key and a JSON null both leave
          // them null.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element must be a claim object read through
          // obj().
          3 -> displayOnlyClaims = DisplayOnlyClaim.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, type and displayComponent are required. For example, a payload with id and type but no
      // displayComponent throws from missingField.
      return nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem(
        label = label,
        subtitle = subtitle,
        bodyText = bodyText,
        displayOnlyClaims = displayOnlyClaims,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        displayComponent = displayComponent ?: missingField(reader, "displayComponent")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

      writer.name("displayOnlyClaims")
      // The same wrapper chain as reading is used, so a null list is written as JSON null and each
      // claim becomes its own object.
      DisplayOnlyClaim.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.displayOnlyClaims)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("displayComponent")
      // Enum-typed fields are delegated to their own adapters, which decide the written form.
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)
    }
  }
}

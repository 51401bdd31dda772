/*
 * Converts the ArrayAttributeValue fragment between GraphQL JSON and its Kotlin data classes, with
 * one adapter object for each level of nesting. The top-level ArrayAttributeValue adapter reads an
 * optional list of Item objects and an optional UiConfiguration, handing each to the nested
 * adapters. Item reads its own __typename, rewinds the reader, and passes the same JSON object to
 * AttributeValueImpl_ResponseAdapter for the remaining fields. In each adapter, the position of a
 * key in RESPONSE_NAMES is the index matched in the when branches, and toJson writes the keys in
 * that same order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIConfigurationType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIGrouping_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIPriority_ResponseAdapter

object ArrayAttributeValueImpl_ResponseAdapter {
  @Instrumented
  object Item : Adapter<nz.co.fenrevel.koru.fragment.ArrayAttributeValue.Item> {
    /**
     * Only __typename is matched here, so the loop passes over every other key in an Item object;
     * those keys are read after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ArrayAttributeValue.Item {
      var __typename: String? = null
      while (true) {
        // selectName returns the index of a recognised key in RESPONSE_NAMES; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the current object so the attribute-value adapter sees all its keys again. This
      // relies on the object being buffered, which Item.obj(true) in the top-level adapter
      // provides.
      reader.rewind()
      val attributeValue = AttributeValueImpl_ResponseAdapter.AttributeValue.fromJson(reader,
          customScalarAdapters)
      // If the __typename key never appeared, missingField throws instead of building an Item.
      return nz.co.fenrevel.koru.fragment.ArrayAttributeValue.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        attributeValue = attributeValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ArrayAttributeValue.Item
    ) {
      // Both writes go into the same JSON object, so the fragment's fields end up as siblings of
      // __typename, matching how fromJson reads them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttributeValueImpl_ResponseAdapter.AttributeValue.toJson(writer, customScalarAdapters,
          value.attributeValue)
    }
  }

  @Instrumented
  object UiConfiguration : Adapter<nz.co.fenrevel.koru.fragment.ArrayAttributeValue.UiConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "editableViewDisplayComponent",
      "grouping",
      "icon",
      "priority",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ArrayAttributeValue.UiConfiguration {
      // Each field starts as null. A field stays null if its key is absent, which lets the return
      // below tell missing keys apart.
      var editableViewDisplayComponent: DisplayComponent? = null
      var grouping: UIGrouping? = null
      var icon: String? = null
      var priority: UIPriority? = null
      var type: UIConfigurationType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> editableViewDisplayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> grouping = UIGrouping_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> priority = UIPriority_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = UIConfigurationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only icon may stay null. If the editableViewDisplayComponent, grouping, priority or type
      // key is absent, missingField throws.
      return nz.co.fenrevel.koru.fragment.ArrayAttributeValue.UiConfiguration(
        editableViewDisplayComponent = editableViewDisplayComponent
            ?: missingField(reader, "editableViewDisplayComponent"),
        grouping = grouping ?: missingField(reader, "grouping"),
        icon = icon,
        priority = priority ?: missingField(reader, "priority"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes all five keys every time, and icon is written as a JSON null when it has no value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ArrayAttributeValue.UiConfiguration
    ) {
      writer.name("editableViewDisplayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.editableViewDisplayComponent)
      writer.name("grouping")
      UIGrouping_ResponseAdapter.toJson(writer, customScalarAdapters, value.grouping)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("priority")
      UIPriority_ResponseAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("type")
      UIConfigurationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  @Instrumented
  object ArrayAttributeValue : Adapter<nz.co.fenrevel.koru.fragment.ArrayAttributeValue> {
    /**
     * Neither key is required. An empty object yields an ArrayAttributeValue with items and
     * uiConfiguration both null.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "items",
      "uiConfiguration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ArrayAttributeValue {
      var items: List<nz.co.fenrevel.koru.fragment.ArrayAttributeValue.Item>? = null
      var uiConfiguration: nz.co.fenrevel.koru.fragment.ArrayAttributeValue.UiConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Item can rewind it, and list().nullable()
          // accepts either an array or a null. For example, "items": [] gives an empty list, while
          // "items": null gives null.
          0 -> items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> uiConfiguration = UiConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.ArrayAttributeValue(
        items = items,
        uiConfiguration = uiConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ArrayAttributeValue
    ) {
      writer.name("items")
      // Mirrors the reading chain, so a null items value is written as "items": null rather than
      // being left out.
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("uiConfiguration")
      UiConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.uiConfiguration)
    }
  }
}

/*
 * Reads and writes SimpleSellProcessItem JSON with Apollo's streaming reader and writer. The outer
 * adapter reads __typename first and checks it against the SellProcessItemBase possible types. On
 * a match it rewinds the reader so the inner adapter can scan the same object again for id, type
 * and displayComponent. Writing emits __typename and then the inner fields into that same object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter

@Instrumented
object SimpleSellProcessItemImpl_ResponseAdapter {
  @Instrumented
  object OnSellProcessItemBase : Adapter<nz.co.fenrevel.koru.fragment.SimpleSellProcessItem.OnSellProcessItemBase> {
    /**
     * Each name's position is the number returned by selectName and handled in fromJson, so
     * reordering it means renumbering the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "displayComponent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.SimpleSellProcessItem.OnSellProcessItemBase {
      var id: String? = null
      var type: SellProcessItemType? = null
      var displayComponent: DisplayComponent? = null
      while (true) {
        // Any result outside 0..2 ends the loop, including the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = SellProcessItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayComponent = DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // These checks run in field order, so the first absent one of id, type and displayComponent
      // is the one reported; the !! below relies on them.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (displayComponent == null) {
        missingField(reader, "displayComponent")
      }
      return nz.co.fenrevel.koru.fragment.SimpleSellProcessItem.OnSellProcessItemBase(
        id!!, type!!,
        displayComponent!!
      )
    }

    /**
     * Writes only names and values, not object start or end, so the output merges into whatever
     * object the caller has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.SimpleSellProcessItem.OnSellProcessItemBase
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)
    }
  }

  @Instrumented
  object SimpleSellProcessItem : Adapter<nz.co.fenrevel.koru.fragment.SimpleSellProcessItem> {
    /**
     * Only __typename is selected here; the other keys are left for the inner adapter after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.SimpleSellProcessItem {
      var __typename: String? = null
      var onSellProcessItemBase: nz.co.fenrevel.koru.fragment.SimpleSellProcessItem.OnSellProcessItemBase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type test below needs __typename, so an object without it fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // The condition lists only possible types, so it holds exactly when __typename is one of
      // them; otherwise onSellProcessItemBase stays null.
      if (possibleTypes("SellProcessItemBase").evaluate(
          customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above already consumed this object's keys; rewinding lets the inner adapter
        // read them again from the start.
        reader.rewind()
        onSellProcessItemBase = OnSellProcessItemBase.fromJson(reader, customScalarAdapters)
      }
      return nz.co.fenrevel.koru.fragment.SimpleSellProcessItem(
        __typename!!,
        onSellProcessItemBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.SimpleSellProcessItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the inner part is null, nothing more is written and the object holds only __typename.
      if (value.onSellProcessItemBase != null) {
        OnSellProcessItemBase.toJson(writer, customScalarAdapters, value.onSellProcessItemBase)
      }
    }
  }
}

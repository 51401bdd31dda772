/*
 * Converts a server-driven UI info item between JSON and its fragment model, with one adapter per
 * nested shape. KoruSDUIInfoItemFragment reads __typename first. For each inline type that the
 * name matches, it rewinds the reader and hands the same object to OnListInfoItem or
 * OnTextInfoItem. OnListInfoItem reads an items array whose elements go through Item, which also
 * rewinds and passes the whole element to the KoruSDUIListEntryInfoItemFragment adapter. Because
 * these adapters rewind, they need a reader that can return to the start of the current object;
 * for list elements the obj(true) wrapping supplies that.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @see KoruSDUIInfoItemFragment
 */
@Instrumented
public object KoruSDUIInfoItemFragmentImpl_ResponseAdapter {
  /**
   * @see KoruSDUIInfoItemFragment
   */
  @Instrumented
  public object KoruSDUIInfoItemFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment> {
    /**
     * Only __typename is read in this pass; the inline-fragment fields are read later by the
     * type-specific adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment {
      var __typename: String? = null

      while (true) {
        // selectName returns the index of the next listed name and skips any other key; it returns
        // -1 at the end of the object, which ends the loop.
        val selectedName = reader.selectName(RESPONSE_NAMES)
        when (selectedName) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which inline fragments apply, so if it is absent this throws
      // IllegalStateException rather than building an item with no type.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListInfoItem: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnListInfoItem? = null
      var onTextInfoItem: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnTextInfoItem? = null

      // The two checks are independent. For {"__typename":"TextInfoItem","text":"Hi"} only the
      // second check passes, leaving onListInfoItem null and setting onTextInfoItem.text to "Hi".
      if (possibleTypes("ListInfoItem").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object's keys, so the reader goes back to the
        // object's start before the inline adapter reads it again.
        reader.rewind()
        onListInfoItem = OnListInfoItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TextInfoItem").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTextInfoItem = OnTextInfoItem.fromJson(reader, customScalarAdapters)
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment(
        __typename = __typename,
        onListInfoItem = onListInfoItem,
        onTextInfoItem = onTextInfoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment
    ) {
      // No beginObject or endObject is written here: the caller owns the enclosing object, and
      // inline-fragment fields are appended to it after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline fragment writes nothing, so an item that matched neither type is written as
      // __typename alone.
      if (value.onListInfoItem != null) {
        OnListInfoItem.toJson(writer, customScalarAdapters, value.onListInfoItem)
      }

      if (value.onTextInfoItem != null) {
        OnTextInfoItem.toJson(writer, customScalarAdapters, value.onTextInfoItem)
      }
    }
  }

  /**
   * @see KoruSDUIInfoItemFragment.OnListInfoItem
   */
  @Instrumented
  public object OnListInfoItem :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnListInfoItem> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnListInfoItem {
      var items: List<nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.Item>? = null

      while (true) {
        val selectedName = reader.selectName(RESPONSE_NAMES)
        when (selectedName) {
          // obj(true) wraps Item with object begin/end handling and buffering so Item can rewind
          // within each element, and list() maps the JSON array to a List.
          0 -> items =
              Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so the constructor always gets a non-null list;
      // an empty array is accepted and yields an empty list.
      items = items ?: missingField(reader, "items")
      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnListInfoItem(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnListInfoItem
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see KoruSDUIInfoItemFragment.OnTextInfoItem
   */
  @Instrumented
  public object OnTextInfoItem :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnTextInfoItem> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnTextInfoItem {
      var text: String? = null

      while (true) {
        val selectedName = reader.selectName(RESPONSE_NAMES)
        when (selectedName) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A text item without a text key fails here, while any string, including an empty one, is
      // kept.
      text = text ?: missingField(reader, "text")
      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnTextInfoItem(
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.OnTextInfoItem
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * @see KoruSDUIInfoItemFragment.Item
   */
  @Instrumented
  public object Item : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.Item {
      var __typename: String? = null

      while (true) {
        val selectedName = reader.selectName(RESPONSE_NAMES)
        when (selectedName) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader is rewound so the list-entry fragment adapter reads the whole element from its
      // first key; this relies on the buffering from obj(true).
      reader.rewind()
      val koruSDUIListEntryInfoItemFragment =
          KoruSDUIListEntryInfoItemFragmentImpl_ResponseAdapter.KoruSDUIListEntryInfoItemFragment.fromJson(reader, customScalarAdapters)

      // This check runs only after the nested fragment has been read, so a missing __typename is
      // reported after that adapter has finished with the element.
      __typename = __typename ?: missingField(reader, "__typename")
      return nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.Item(
        __typename = __typename,
        koruSDUIListEntryInfoItemFragment = koruSDUIListEntryInfoItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested fragment's fields are written into the same element object right after
      // __typename, matching how fromJson read both from one object.
      KoruSDUIListEntryInfoItemFragmentImpl_ResponseAdapter.KoruSDUIListEntryInfoItemFragment.toJson(writer, customScalarAdapters,
          value.koruSDUIListEntryInfoItemFragment)
    }
  }
}

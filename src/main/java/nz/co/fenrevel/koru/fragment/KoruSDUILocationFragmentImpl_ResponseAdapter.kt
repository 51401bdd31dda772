/*
 * Converts location data between JSON and KoruSDUILocationFragment objects, with one adapter for
 * Child entries and one for the parent. Each fromJson matches the reader's field names against its
 * RESPONSE_NAMES by index and stores values in nullable locals. It then throws missingField for
 * any required field still null before building the object. Each toJson writes the same fields in
 * a fixed order, and the parent handles its children by wrapping Child with obj() and list().
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.LocationType
import nz.co.fenrevel.koru.type.adapter.LocationType_ResponseAdapter

@Instrumented
public object KoruSDUILocationFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a single Child. Its methods expect the reader or writer to be inside the
   * child's object already, which the parent arranges through obj().
   */
  @Instrumented
  public object Child : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment.Child> {
    /**
     * Index order here must match the when branches in fromJson, because selectName returns a
     * position in this list; reordering entries without renumbering would put values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "parentId",
      "name",
      "type",
      "shippingCode",
      "rural"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment.Child {
      // Every field starts as null, so a null local after the loop means that name was never read;
      // the required-field checks rely on this.
      var id: String? = null
      var parentId: String? = null
      var name: String? = null
      var type: LocationType? = null
      var shippingCode: String? = null
      var rural: Boolean? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
      // selectName result other than 0 to 5 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type =
              LocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rural = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id, name, type and shippingCode are checked. For example, input holding just those
      // four yields a Child whose parentId and rural are null.
      if (id == null) {
        throw missingField(reader, "id")
      }

      if (name == null) {
        throw missingField(reader, "name")
      }

      if (type == null) {
        throw missingField(reader, "type")
      }

      if (shippingCode == null) {
        throw missingField(reader, "shippingCode")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment.Child(
        id = id,
        parentId = parentId,
        name = name,
        type = type,
        shippingCode = shippingCode,
        rural = rural
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. It emits only names and values,
     * so the caller must open and close the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment.Child
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      LocationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("shippingCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.shippingCode)
      writer.name("rural")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rural)
    }
  }

  @Instrumented
  public object KoruSDUILocationFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment> {
    /**
     * The first six entries are the same as Child's list, with children at index 6; the when
     * branches below depend on these positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "parentId",
      "name",
      "type",
      "shippingCode",
      "rural",
      "children"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment {
      var id: String? = null
      var parentId: String? = null
      var name: String? = null
      var type: LocationType? = null
      var shippingCode: String? = null
      var rural: Boolean? = null
      var children: List<nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment.Child>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type =
              LocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rural = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the braces around each child and list() the surrounding array, so
          // Child.fromJson decodes each element in turn.
          6 -> children = Child.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }

      if (name == null) {
        throw missingField(reader, "name")
      }

      if (type == null) {
        throw missingField(reader, "type")
      }

      if (shippingCode == null) {
        throw missingField(reader, "shippingCode")
      }

      // children is required like the other non-null fields, but an empty array passes: for
      // "children": [] the list is empty and no exception is thrown.
      if (children == null) {
        throw missingField(reader, "children")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment(
        id = id,
        parentId = parentId,
        name = name,
        type = type,
        shippingCode = shippingCode,
        rural = rural,
        children = children
      )
    }

    /**
     * Writes the six scalar fields as Child.toJson does, then the children array; like Child, it
     * leaves opening the enclosing object to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      LocationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("shippingCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.shippingCode)
      writer.name("rural")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rural)
      writer.name("children")
      Child.obj().list().toJson(writer, customScalarAdapters, value.children)
    }
  }
}

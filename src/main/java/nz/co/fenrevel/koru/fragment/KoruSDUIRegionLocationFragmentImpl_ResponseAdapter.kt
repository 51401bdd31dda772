/*
 * Converts between JSON and the region location fragment tree, which has three levels: the
 * fragment itself, its children list and each child's grandChild list. Each level has an adapter
 * object whose fromJson reads named fields into locals and then builds the model, and whose toJson
 * writes the same fields in a fixed order. The outer adapters reach the inner ones through
 * obj().list(), so nesting is handled by wrapping rather than by each adapter opening objects
 * itself. The top-level adapter expects its caller to have opened the enclosing JSON object for
 * both reading and writing.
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

object KoruSDUIRegionLocationFragmentImpl_ResponseAdapter {
  /**
   * @link [nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment]
   */
  @Instrumented
  object KoruSDUIRegionLocationFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment> {
    /**
     * The position of each name in this list is the value selectName returns and the value the
     * when branches in fromJson match on, so reordering or inserting a name means renumbering
     * those branches.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment {
      // Locals start as null so that, after the loop, a value that is still null means the field
      // never appeared; a repeated key simply overwrites the earlier value.
      var id: String? = null
      var parentId: String? = null
      var name: String? = null
      var type: LocationType? = null
      var shippingCode: String? = null
      var rural: Boolean? = null
      var children: List<nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child>? = null
      // Fields are matched by name, so they may arrive in any order; the loop stops on any
      // selectName result other than 0 to 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = LocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rural = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() brackets each element in its own JSON object and list() reads the surrounding
          // array, so an empty array yields an empty list rather than null.
          6 -> children =
              Child.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so input lacking id, name, type, shippingCode or children fails the
      // whole parse; parentId and rural may be absent and stay null. For example, input with those
      // five fields, children set to [] and no parentId gives a fragment with parentId = null and
      // no children.
      return nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment(
        id = id ?: missingField(reader, "id"),
        parentId = parentId,
        name = name ?: missingField(reader, "name"),
        type = type ?: missingField(reader, "type"),
        shippingCode = shippingCode ?: missingField(reader, "shippingCode"),
        rural = rural,
        children = children ?: missingField(reader, "children")
      )
    }

    /**
     * Writes only names and values; the caller must already have begun the enclosing object and
     * must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment
    ) {
      // The output order is fixed as id, parentId, name, type, shippingCode, rural, children,
      // whatever order the parsed input had.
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
      // Each child is written inside its own object by obj(), then Child.toJson fills in its
      // fields and its grandChild list.
      Child.obj().list().toJson(writer, customScalarAdapters, value.children)
    }
  }

  /**
   * @link [nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild]
   */
  @Instrumented
  object GrandChild :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild> {
    /**
     * These are the same names as the top level minus the nested list, which makes GrandChild the
     * deepest level these adapters descend to.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "parentId",
          "name",
          "type",
          "shippingCode",
          "rural"
        )

    /**
     * Reached from Child through GrandChild.obj(), which opens the object before this reads its
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild {
      var id: String? = null
      var parentId: String? = null
      var name: String? = null
      var type: LocationType? = null
      var shippingCode: String? = null
      var rural: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = LocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rural = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required and optional split as the top level: id, name, type and shippingCode are
      // mandatory, while parentId and rural may be null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild(
        id = id ?: missingField(reader, "id"),
        parentId = parentId,
        name = name ?: missingField(reader, "name"),
        type = type ?: missingField(reader, "type"),
        shippingCode = shippingCode ?: missingField(reader, "shippingCode"),
        rural = rural
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild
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

  /**
   * @link [nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child]
   */
  @Instrumented
  object Child : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child> {
    /**
     * Position 6 is grandChild rather than children, so a child's nested list is parsed by
     * GrandChild and never recurses into Child.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "parentId",
          "name",
          "type",
          "shippingCode",
          "rural",
          "grandChild"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child {
      var id: String? = null
      var parentId: String? = null
      var name: String? = null
      var type: LocationType? = null
      var shippingCode: String? = null
      var rural: Boolean? = null
      var grandChild: List<nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.GrandChild>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = LocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shippingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rural = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // grandChild is a list despite its singular name; an array with no elements passes the
          // null check below.
          6 -> grandChild =
              GrandChild.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing grandChild throws through missingField, just as a missing children does at the
      // top level.
      return nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child(
        id = id ?: missingField(reader, "id"),
        parentId = parentId,
        name = name ?: missingField(reader, "name"),
        type = type ?: missingField(reader, "type"),
        shippingCode = shippingCode ?: missingField(reader, "shippingCode"),
        rural = rural,
        grandChild = grandChild ?: missingField(reader, "grandChild")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragment.Child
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
      writer.name("grandChild")
      // The nested list is written last, after the scalar fields, following the order of
      // RESPONSE_NAMES.
      GrandChild.obj().list().toJson(writer, customScalarAdapters, value.grandChild)
    }
  }
}

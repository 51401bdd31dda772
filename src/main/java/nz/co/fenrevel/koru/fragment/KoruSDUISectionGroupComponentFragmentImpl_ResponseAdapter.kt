/*
 * Converts the JSON for a section-group component fragment to and from Kotlin objects. The outer
 * adapter reads the required id and components and the nullable header, and hands each list
 * element to Component. Component reads __typename first, then rewinds the same buffered object so
 * each fragment adapter can read it from the start. The delivery-options fragment is read only
 * when the type condition on __typename matches. Otherwise it stays null.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object KoruSDUISectionGroupComponentFragmentImpl_ResponseAdapter {
  object Component : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment.Component> {
    /**
     * Only __typename is read here; every other field belongs to the fragment adapters that reread
     * the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment.Component {
      var __typename_value: String? = null
      while(true) {
        // The loop ends at the first name not in RESPONSE_NAMES or at the end of the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException, since the type condition below cannot
      // be checked without it.
      val __typename = checkNotNull(__typename_value) {
        "__typename was not found"
      }
      // Each fragment reads the same object again from the start
      reader.rewind()
      val koruSDUIAllComponentsFragment = KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.fromJson(reader, customScalarAdapters)

      // The condition uses __typename together with the false variables and deferred fragment
      // identifiers. For example, a __typename of "DeliveryOptionsGroupComponent" reads the
      // fragment, while any non-matching type gives null.
      val koruSDUIDeliveryOptionsGroupComponentFragment =
      if (possibleTypes("DeliveryOptionsGroupComponent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed because the earlier fragment read has already moved the reader past
        // the object's fields.
        reader.rewind()
        KoruSDUIDeliveryOptionsGroupComponentFragmentImpl_ResponseAdapter.KoruSDUIDeliveryOptionsGroupComponentFragment.fromJson(reader, customScalarAdapters)
      } else null
      return nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment.Component(
        __typename = __typename,
        koruSDUIAllComponentsFragment = koruSDUIAllComponentsFragment,
        koruSDUIDeliveryOptionsGroupComponentFragment = koruSDUIDeliveryOptionsGroupComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment.Component,
    ) {
      // No beginObject is written here; the obj wrapper in the caller opens the object, and each
      // fragment adapter adds its fields to it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIAllComponentsFragmentImpl_ResponseAdapter.KoruSDUIAllComponentsFragment.toJson(writer, customScalarAdapters, value.koruSDUIAllComponentsFragment)
      // A null fragment writes nothing, so a round trip of a non-matching type drops no fields.
      if (value.koruSDUIDeliveryOptionsGroupComponentFragment != null) {
        KoruSDUIDeliveryOptionsGroupComponentFragmentImpl_ResponseAdapter.KoruSDUIDeliveryOptionsGroupComponentFragment.toJson(writer, customScalarAdapters, value.koruSDUIDeliveryOptionsGroupComponentFragment)
      }
    }
  }

  object KoruSDUISectionGroupComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "header", "components")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment {
      var id: String? = null
      var header: String? = null
      var components: List<nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment.Component>? = null
      // The loop ends at the first name not in the list or at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that Component can rewind it.
          2 -> components =
              Component.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment(
        id = id ?: missingField(reader, "id"),
        header = header,
        components = components ?: missingField(reader, "components")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUISectionGroupComponentFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("components")
      // Each element goes through the same buffered wrapper used for reading.
      Component.obj(true).list().toJson(writer, customScalarAdapters, value.components)
    }
  }
}

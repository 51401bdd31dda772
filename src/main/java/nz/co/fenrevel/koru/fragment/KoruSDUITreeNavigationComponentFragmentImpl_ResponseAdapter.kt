/*
 * Converts between JSON and the tree navigation component fragment, its optional returnTo target
 * and its list of options, each of which carries a destination. The top adapter reads scalar keys
 * itself and hands nested objects to the ReturnTo and Option adapters, and Option hands its
 * destination to Destination. ReturnTo and Destination read only __typename themselves, then
 * rewind and let the full TVA fragment adapter read the same object again, which is why both are
 * wrapped with obj(true). Each toJson writes keys in the order of its RESPONSE_NAMES list.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object KoruSDUITreeNavigationComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUITreeNavigationComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment> {
    /**
     * The position of each name here is the selectName result matched in fromJson, so reordering
     * this list without changing the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "name", "returnTo", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment {
      var id: String? = null
      var label: String? = null
      var name: String? = null
      var returnTo: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.ReturnTo? = null
      var options: List<nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Option>? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop
      // ends on the first result that is not one of the listed indices.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so ReturnTo.fromJson can rewind it, and nullable() turns
          // a JSON null into a null returnTo.
          3 -> returnTo = ReturnTo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so any absent required key fails the whole read, and only returnTo
      // may stay null. Example: {"id":"1","label":"L","name":"n","options":[]} yields a fragment
      // with returnTo null and an empty options list, while the same input without "options"
      // throws.
      return nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment(
        id = id ?: missingField(reader, "id"),
        label = label ?: missingField(reader, "label"),
        name = name ?: missingField(reader, "name"),
        returnTo = returnTo,
        options = options ?: missingField(reader, "options")
      )
    }

    /**
     * Emits names and values only, with no beginObject or endObject, so the caller must already
     * have opened the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("returnTo")
      // Uses the same buffered, nullable wrapper as fromJson, so a null returnTo is written as
      // JSON null.
      ReturnTo.obj(true).nullable().toJson(writer, customScalarAdapters, value.returnTo)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  @Instrumented
  object ReturnTo : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.ReturnTo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.ReturnTo {
      var __typename: String? = null
      // Only __typename is matched, so the loop stops at the first result other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinding returns the reader to the start of the buffered object so the full TVA fragment
      // adapter reads all of its keys, __typename included, from the beginning; this depends on
      // the caller wrapping this adapter with obj(true).
      reader.rewind()
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws even when the fragment read succeeded.
      return nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.ReturnTo(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.ReturnTo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object, directly after __typename.
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer, customScalarAdapters,
          value.koruSDUIFullTVAFragment)
    }
  }

  @Instrumented
  object Option : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Option> {
    /**
     * All six keys are required, and their positions match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "isSelected", "expandable",
        "count", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Option {
      var id: String? = null
      var label: String? = null
      var isSelected: Boolean? = null
      var expandable: Boolean? = null
      var count: Long? = null
      var destination: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Destination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> expandable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so Destination.fromJson can rewind; unlike returnTo, no nullable() wrapper is
          // applied here.
          5 -> destination = Destination.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so a missing key such as count throws through missingField
      // instead of taking a default.
      return nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Option(
        id = id ?: missingField(reader, "id"),
        label = label ?: missingField(reader, "label"),
        isSelected = isSelected ?: missingField(reader, "isSelected"),
        expandable = expandable ?: missingField(reader, "expandable"),
        count = count ?: missingField(reader, "count"),
        destination = destination ?: missingField(reader, "destination")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("expandable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandable)
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("destination")
      // Mirrors the buffered wrapper used when reading, so the output has the same shape as the
      // input.
      Destination.obj(true).toJson(writer, customScalarAdapters, value.destination)
    }
  }

  @Instrumented
  object Destination : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Destination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Destination {
      // Same two-pass read as ReturnTo: __typename first, then a rewind so the full TVA fragment
      // adapter reads the whole object.
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Destination(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: nz.co.fenrevel.koru.fragment.KoruSDUITreeNavigationComponentFragment.Destination) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer, customScalarAdapters,
          value.koruSDUIFullTVAFragment)
    }
  }
}

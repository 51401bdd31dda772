/*
 * Converts the multi-select navigation fragment between Apollo's streaming JSON and its Kotlin
 * model, in both directions. The top-level adapter reads id, label, selectedComponents, options
 * and an optional baseDestination. Each option goes to the Option adapter, whose destination goes
 * to Destination, and baseDestination goes to BaseDestination. Those two wrappers read __typename,
 * rewind, and then hand the same object to the full TVA fragment adapter. Every call shown wraps
 * them in obj(true), which buffers the object so the rewind can work. toJson writes fields in the
 * order of each RESPONSE_NAMES list.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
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

public object KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  public object BaseDestination :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination> {
    /**
     * The position of a name in this list is the index that selectName returns and the when branch
     * matches, so "__typename" gives 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination {
      var __typename: String? = null
      // Names are read until selectName returns an index with no branch, which ends the loop; a
      // repeated __typename simply overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      // The shared fields are parsed by the full TVA fragment adapter from the rewound object, so
      // it sees every key, including those the loop above passed over.
      val koruSDUIFullTVAFragment =
          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
          customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination(
          __typename = __typename ?: missingField(reader, "__typename"),
          koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination
    ) {
      // There is no beginObject here because the enclosing obj() wrapper opens and closes the
      // object, so the fragment fields written next land in the same flat JSON object as
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  @Instrumented
  public object Destination :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Destination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Destination {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      // This is the same two-pass read as BaseDestination and differs only in the model class it
      // builds, which Option needs as a required destination.
      val koruSDUIFullTVAFragment =
          KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
          customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Destination(__typename =
          __typename ?: missingField(reader, "__typename"), koruSDUIFullTVAFragment =
          koruSDUIFullTVAFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Destination
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  @Instrumented
  public object
      KoruSDUIMultiSelectNavigationComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment> {
    // Indices 0 to 4 match the when branches in fromJson; for example, an "options" key yields 3,
    // so reordering this list without the branches would misassign values.
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "selectedComponents", "options",
        "baseDestination")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment {
      // Every field starts as null, so after the loop null means the key was absent or JSON null,
      // and required fields can then be reported.
      var id: String? = null
      var label: String? = null
      var selectedComponents: List<String>? = null
      var options: List<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Option>? = null
      var baseDestination: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              selectedComponents = StringAdapter.list().fromJson(reader,
                  customScalarAdapters)
          // Options use the unbuffered obj() because the Option adapter never rewinds and so needs
          // no buffering.
          3 ->
              options = KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.Option.obj().list().fromJson(reader,
                  customScalarAdapters)
          // obj(true) buffers the nested object so that BaseDestination's rewind works, and
          // nullable() lets a JSON null through as a null baseDestination.
          4 ->
              baseDestination =
                  KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.BaseDestination.obj(
                  true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except baseDestination is required; for example, a response without "label"
      // ends in missingField even if all other keys are present.
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment(id = id ?: missingField(reader,
          "id"), label = label ?: missingField(reader, "label"), selectedComponents =
          selectedComponents ?: missingField(reader, "selectedComponents"),
          options = options ?: missingField(reader, "options"), baseDestination =
          baseDestination)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      // Writing follows the RESPONSE_NAMES order, while fromJson accepts keys in any order because
      // it matches them by name.
      writer.name("selectedComponents")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.selectedComponents)

      writer.name("options")
      KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.Option.obj().list().toJson(writer,
          customScalarAdapters, value.options)

      // The same obj(true) and nullable() wrappers as on the read side keep the written shape
      // symmetric, and a null baseDestination is written as JSON null.
      writer.name("baseDestination")
      KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.BaseDestination.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.baseDestination)
    }
  }

  @Instrumented
  public object Option :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "count", "destination")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Option {
      var id: String? = null
      var label: String? = null
      var count: Long? = null
      var destination: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Destination? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // count is read as a Long, so a value above 2147483647 still fits.
          2 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          // The destination object is buffered with obj(true) for Destination's rewind; unlike
          // baseDestination it has no nullable() wrapper, and its absence is caught by
          // missingField below.
          3 ->
              destination =
                  KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.Destination.obj(
                  true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Option(id = id ?:
          missingField(reader, "id"), label = label ?: missingField(reader,
          "label"), count = count ?: missingField(reader, "count"), destination =
          destination ?: missingField(reader, "destination"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectNavigationComponentFragment.Option
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("destination")
      KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter.Destination.obj(
          true).toJson(writer, customScalarAdapters, value.destination)
    }
  }
}

/*
 * Converts the JSON of a single-select navigation component to and from Kotlin objects for Apollo,
 * covering its options and their destinations. The top adapter reads id, label, selectedComponent,
 * an options list through Option, and an optional baseDestination. Each Option reads a required
 * destination through Destination. BaseDestination and Destination read only __typename, then
 * rewind the buffered object and pass it to the full TVA fragment adapter, which reads the rest.
 * Writing mirrors reading: each adapter writes its names in a fixed order inside an object that
 * obj() opens and closes.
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

/**
 * Holds four stateless adapter objects: the top adapter calls Option and BaseDestination, and
 * Option calls Destination.
 */
object KoruSDUISingleSelectNavigationComponentFragmentImpl_ResponseAdapter {

  @Instrumented
  object BaseDestination : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.BaseDestination> {

    /**
     * The position of each name here is the number that selectName returns, so index 0 must match
     * the branch that reads __typename.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Expects a reader that can rewind, which the parent gets by wrapping this adapter with
     * obj(true) so the whole object is buffered before this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.BaseDestination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The embedded fragment reads the same object again from the start
      reader.rewind()
      // The fragment adapter reads from the start of the object again, so koruSDUIFullTVAFragment
      // is built from every field of it, __typename included.
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      val __typename_result = __typename
      // missingField has return type Nothing, so __typename_result is smart-cast to non-null
      // below; an object without __typename fails the whole parse.
      if (__typename_result == null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.BaseDestination(
          __typename = __typename_result,
          koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    /**
     * No beginObject or endObject here, because the obj() wrapper in the caller adds them; the
     * fragment then writes its own fields into that same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.BaseDestination) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer, customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  /**
   * Same logic as BaseDestination, but it is reached from Option, where the destination is
   * required rather than nullable.
   */
  @Instrumented
  object Destination : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Destination> {

    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Like BaseDestination, this relies on obj(true) in Option.fromJson to make reader.rewind
     * possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Destination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The embedded fragment reads the same object again from the start
      reader.rewind()
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      val __typename_result = __typename
      if (__typename_result == null) {
        missingField(reader, "__typename")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Destination(
          __typename = __typename_result,
          koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Destination) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer, customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  @Instrumented
  object KoruSDUISingleSelectNavigationComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment> {

    /**
     * Names may arrive in any JSON order, because the loop below dispatches on the index and not
     * on position.
     */
    private val RESPONSE_NAMES = listOf("id", "label", "selectedComponent", "options", "baseDestination")

    /**
     * A name that appears twice overwrites the earlier value; the loop stops on any index not
     * handled, such as the one returned once the object has no more fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment {
      var id: String? = null
      var label: String? = null
      var selectedComponent: String? = null
      var options: List<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Option>? = null
      var baseDestination: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.BaseDestination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selectedComponent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of option objects, none of which may be null; Option is not
          // buffered, since it never rewinds.
          3 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered because BaseDestination rewinds; nullable, so a JSON null yields a null
          // baseDestination instead of an error.
          4 -> baseDestination = BaseDestination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the four required fields are checked; baseDestination stays null when it is absent or
      // null.
      val id_result = id
      if (id_result == null) {
        missingField(reader, "id")
      }
      val label_result = label
      if (label_result == null) {
        missingField(reader, "label")
      }
      val selectedComponent_result = selectedComponent
      if (selectedComponent_result == null) {
        missingField(reader, "selectedComponent")
      }
      val options_result = options
      if (options_result == null) {
        missingField(reader, "options")
      }

      // For example, {"id":"a","label":"Sort","selectedComponent":"x","options":[]} gives an empty
      // options list and a null baseDestination.
      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment(
          id = id_result,
          label = label_result,
          selectedComponent = selectedComponent_result,
          options = options_result,
          baseDestination = baseDestination
      )
    }

    /**
     * All five names are always written, so baseDestination appears as null when absent and the
     * output keys match what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("selectedComponent")
      StringAdapter.toJson(writer, customScalarAdapters, value.selectedComponent)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
      writer.name("baseDestination")
      // Uses the same wrapper as in fromJson so the written shape matches the read shape.
      BaseDestination.obj(true).nullable().toJson(writer, customScalarAdapters, value.baseDestination)
    }
  }

  @Instrumented
  object Option : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Option> {

    /**
     * count is read as a Long, so a JSON number that doesn't fit a Long cannot be stored here.
     */
    private val RESPONSE_NAMES = listOf("id", "label", "count", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Option {
      var id: String? = null
      var label: String? = null
      var count: Long? = null
      var destination: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Destination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable wrapper here, so a JSON null destination fails while parsing
          // instead of leaving destination null.
          3 -> destination = Destination.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_result = id
      if (id_result == null) {
        missingField(reader, "id")
      }
      val label_result = label
      if (label_result == null) {
        missingField(reader, "label")
      }
      // A count of 0 is accepted; only a missing count is rejected.
      val count_result = count
      if (count_result == null) {
        missingField(reader, "count")
      }
      val destination_result = destination
      if (destination_result == null) {
        missingField(reader, "destination")
      }

      return nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Option(
          id = id_result,
          label = label_result,
          count = count_result,
          destination = destination_result
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES; the surrounding object comes from
     * Option.obj() in the parent's list writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.KoruSDUISingleSelectNavigationComponentFragment.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("destination")
      // The buffered wrapper makes no difference when writing, but it keeps the adapter chain the
      // same as in fromJson.
      Destination.obj(true).toJson(writer, customScalarAdapters, value.destination)
    }
  }
}

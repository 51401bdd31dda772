/*
 * Converts the keyword component fragment and its optional destination between JSON and model
 * objects. The outer adapter reads keyword, placeholder, id and destination. A destination that is
 * present and not null goes through the Destination adapter, which reads __typename, rewinds and
 * hands the same object to the KoruSDUIFullTVAFragment adapter. Writing emits every key and places
 * the full fragment's fields beside __typename inside the destination object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

public object KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  @Instrumented
  public object Destination : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment.Destination> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice, so it needs the buffered reader that the obj(true) wrapper in the
     * outer adapter supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment.Destination {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object, so start over
      reader.rewind()
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader, customScalarAdapters)
      // missingField throws and returns Nothing, so after this check __typename is smart-cast to a
      // non-null String for the constructor below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment.Destination(
          __typename = __typename,
          koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment.Destination,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object that already holds __typename, because
      // the obj wrapper around this adapter writes the braces.
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer, customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  @Instrumented
  public object KoruSDUIKeywordComponentFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment> {
    /**
     * Each name's position here is its case index in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("keyword", "placeholder", "id", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment {
      var keyword: String? = null
      var placeholder: String? = null
      var id: String? = null
      var destination: nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment.Destination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> keyword = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null destination into null without calling Destination, and
          // obj(true) buffers a non-null object so Destination can rewind within it.
          3 -> destination = KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.Destination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // keyword and id are required and checked in that order, so an object missing both reports
      // keyword; placeholder and destination may be absent or null.
      if (keyword == null) {
        missingField(reader, "keyword")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment(
          keyword = keyword,
          placeholder = placeholder,
          id = id,
          destination = destination
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment,
    ) {
      writer.name("keyword")
      StringAdapter.toJson(writer, customScalarAdapters, value.keyword)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("destination")
      // A null destination is written as JSON null rather than left out.
      KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter.Destination.obj(true).nullable().toJson(writer, customScalarAdapters, value.destination)
    }
  }
}

/*
 * Converts the locations query response between JSON and its model. The single "nzLocation" object
 * carries a __typename plus the fields of a shared location fragment. Data reads that object
 * through a buffered obj(true) wrapper, which lets NzLocation read the same object twice: first
 * for __typename, then in full through the fragment adapter after rewinding. On output, NzLocation
 * writes __typename and then lets the fragment adapter add its fields to the same object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIGetNzLocationsQuery
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragmentImpl_ResponseAdapter

public object KoruSDUIGetNzLocationsQuery_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<KoruSDUIGetNzLocationsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("nzLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUIGetNzLocationsQuery.Data {
      var _nzLocation: KoruSDUIGetNzLocationsQuery.NzLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that the rewind() inside NzLocation can
          // return to its first key.
          0 -> _nzLocation =
              KoruSDUIGetNzLocationsQuery_ResponseAdapter.NzLocation.obj(
                  true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUIGetNzLocationsQuery.Data(
        nzLocation = _nzLocation ?: missingField(reader, "nzLocation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUIGetNzLocationsQuery.Data,
    ) {
      writer.name("nzLocation")
      KoruSDUIGetNzLocationsQuery_ResponseAdapter.NzLocation.obj(
          true).toJson(writer, customScalarAdapters, value.nzLocation)
    }
  }

  @Instrumented
  public object NzLocation :
      Adapter<KoruSDUIGetNzLocationsQuery.NzLocation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIGetNzLocationsQuery.NzLocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the object's start so the fragment adapter sees every key, including those this
      // loop passed over. The fragment is parsed for every typename, with no type check.
      reader.rewind()
      val koruSDUILocationFragment: KoruSDUILocationFragment =
          KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs only after the fragment is parsed, so a fragment parsing error
      // is raised before a missing __typename is reported.
      return KoruSDUIGetNzLocationsQuery.NzLocation(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUILocationFragment = koruSDUILocationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KoruSDUIGetNzLocationsQuery.NzLocation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment, because its adapter writes its own keys directly into
      // the current object.
      KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment.toJson(writer,
          customScalarAdapters, value.koruSDUILocationFragment)
    }
  }
}

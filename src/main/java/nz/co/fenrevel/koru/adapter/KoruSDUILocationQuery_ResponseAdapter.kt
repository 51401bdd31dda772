/*
 * Converts the response of KoruSDUILocationQuery between JSON and its Data and Location classes
 * using Apollo adapters. Data reads the top-level location field and hands it to Location.
 * Location reads __typename, then rewinds the same object so the location fragment adapter can
 * read its own fields from the start. Writing mirrors this: Location emits __typename, then lets
 * the fragment adapter add its fields to the same object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUILocationQuery
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragmentImpl_ResponseAdapter
import java.io.IOException

@Instrumented
public object KoruSDUILocationQuery_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<KoruSDUILocationQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("location")

    @Throws(IOException::class)
    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): KoruSDUILocationQuery.Data {
      // Starts as null and stays null when the response has no location field, because this field
      // is never checked with missingField.
      var location: KoruSDUILocationQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the location object so the rewind inside Location.fromJson can
          // replay it; nullable() turns a JSON null into a null location.
          0 -> location = Location.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return KoruSDUILocationQuery.Data(
        location = location
      )
    }

    @Throws(IOException::class)
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUILocationQuery.Data,
    ): Unit {
      writer.name("location")
      Location.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  @Instrumented
  public object Location : Adapter<KoruSDUILocationQuery.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): KoruSDUILocationQuery.Location {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Without the rewind the fragment adapter would start after __typename and miss fields
      // already consumed. This relies on the buffering requested in Data.
      reader.rewind()
      val koruSDUILocationFragment =
          KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment.fromJson(reader,
          customScalarAdapters)

      // A location object without __typename throws through missingField instead of building a
      // partial Location.
      return KoruSDUILocationQuery.Location(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUILocationFragment = koruSDUILocationFragment
      )
    }

    @Throws(IOException::class)
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUILocationQuery.Location,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment.toJson(writer,
          customScalarAdapters, value.koruSDUILocationFragment)
    }
  }
}

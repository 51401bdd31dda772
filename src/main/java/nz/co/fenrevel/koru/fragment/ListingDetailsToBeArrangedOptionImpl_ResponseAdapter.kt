/*
 * Converts the option between Apollo JSON and the data class. fromJson reads the fields in any
 * order into nullable locals, stops when selectName gives anything other than 0 to 2, and then
 * builds the object. It fails if any of the three fields never appeared. toJson writes the same
 * three names and values back in a fixed order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

object ListingDetailsToBeArrangedOptionImpl_ResponseAdapter {
  @Instrumented
  object ListingDetailsToBeArrangedOption : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption> {
    /**
     * selectName returns an index into this list, so its order must match the when branches: 0 is
     * id, 1 is name and 2 is the id list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "validForLocationNodeIds")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption {
      var id: String? = null
      var name: String? = null
      var validForLocationNodeIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array whose items must all be non-null strings.
          2 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so a response that lacks, for example, "name"
      // yields no object at all.
      return nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        validForLocationNodeIds = validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
      )
    }

    /**
     * Writes no beginObject or endObject, so the caller must already have opened the enclosing
     * JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }
}

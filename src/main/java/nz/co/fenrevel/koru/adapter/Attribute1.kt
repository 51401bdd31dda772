package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.AttributesImpl_ResponseAdapter

/**
 * Reads the __typename key first, then hands the whole object to the Attributes fragment adapter.
 */
object Attribute1 : Adapter<GetListingQuery.Attribute1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Attribute1 {
    var __typename: String? = null
    // selectName returns the index into RESPONSE_NAMES, or -1 for any other key, which ends the
    // loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fragment fields live in the same JSON object, so the reader must go back to the object start
    // before the fragment adapter reads it; without the rewind it would see only the names left
    // after __typename.
    reader.rewind()
    val attributes1 = AttributesImpl_ResponseAdapter.Attributes.fromJson(reader,
        customScalarAdapters)
    return GetListingQuery.Attribute1(
      __typename = __typename ?: missingField(reader, "__typename"),
      attributes = attributes1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.Attribute1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields into the same object after __typename, with no name of its
    // own.
    AttributesImpl_ResponseAdapter.Attributes.toJson(writer, customScalarAdapters,
        value.attributes)
  }
}

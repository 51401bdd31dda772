package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes an OtherError whose own __typename sits in the same JSON object as the fields
 * of the Error fragment.
 */
@Instrumented
object `ListingMetadataImpl_ResponseAdapter$OtherError` : Adapter<ListingMetadata.OtherError> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata.OtherError {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The Error fragment fields are read from the same object again
    reader.rewind()
    // Must run after rewind, because the loop above has already moved the reader past the
    // fragment's fields.
    val error = `ErrorImpl_ResponseAdapter$Error`.fromJson(reader, customScalarAdapters)

    // Checked only after the fragment is read, so a missing __typename still fails the whole
    // object.
    if (__typename == null) missingField(reader, "__typename")

    return ListingMetadata.OtherError(
      __typename = __typename,
      error = error
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingMetadata.OtherError) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written first: the fragment writes its fields into the current object next to
    // __typename.
    `ErrorImpl_ResponseAdapter$Error`.toJson(writer, customScalarAdapters, value.error)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.Error

/**
 * Reads one validation error: __typename, then the error fragment parsed from the same object.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$Error` : Adapter<Error> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the rewind, the error fragment adapter would begin after the fields the loop
    // consumed and miss them.
    reader.rewind()
    val koruSDUIErrorFragment =
        `KoruSDUIErrorFragmentImpl_ResponseAdapter$KoruSDUIErrorFragment`.fromJson(reader, customScalarAdapters)
    // __typename is required; a missing one raises through missingField.
    return Error(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUIErrorFragment = koruSDUIErrorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Error
  ) {
    // The fragment fields follow __typename in the same JSON object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUIErrorFragmentImpl_ResponseAdapter$KoruSDUIErrorFragment`.toJson(writer, customScalarAdapters,
        value.koruSDUIErrorFragment)
  }
}

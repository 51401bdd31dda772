package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for one error entry: it reads __typename, then reads the error fragment's fields from
 * the same JSON object.
 */
@Instrumented
object `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Error` : Adapter<KoruSDUILocationInputComponentFragment.Error> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUILocationInputComponentFragment.Error {
    var __typename: String? = null

    // selectName returns the index of a name in RESPONSE_NAMES; any other result, including the
    // end of the object, ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    // This needs the reader at the start of the object, so it must come after rewind, or the
    // fragment would see no fields.
    val koruSDUIErrorFragment = KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment
        .fromJson(reader, customScalarAdapters)

    return KoruSDUILocationInputComponentFragment.Error(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUIErrorFragment = koruSDUIErrorFragment
    )
  }

  /**
   * The fragment's fields are written into the same object right after __typename, so the shape
   * matches what fromJson reads back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: KoruSDUILocationInputComponentFragment.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment
        .toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes an error entry as its __typename plus the fields of the error fragment, which
 * are taken from the same JSON object rather than a nested one.
 */
@Instrumented
public object `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Error` :
    Adapter<KoruSDUIPackageSelectionComponentFragment.Error> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIPackageSelectionComponentFragment.Error {
    var __typename: String? = null
    // selectName returns the index into RESPONSE_NAMES; any other key or the end of the object
    // gives a value outside 0, which ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again from its start for the fragment fields
    reader.rewind()
    val koruSDUIErrorFragment = `KoruSDUIErrorFragmentImpl_ResponseAdapter$KoruSDUIErrorFragment`.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField instead of yielding an Error with a null
    // type name.
    return KoruSDUIPackageSelectionComponentFragment.Error(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUIErrorFragment = koruSDUIErrorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIPackageSelectionComponentFragment.Error
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written into the same object right after __typename, with no name
    // of their own, mirroring how they are read.
    `KoruSDUIErrorFragmentImpl_ResponseAdapter$KoruSDUIErrorFragment`.toJson(writer, customScalarAdapters, value.koruSDUIErrorFragment)
  }
}

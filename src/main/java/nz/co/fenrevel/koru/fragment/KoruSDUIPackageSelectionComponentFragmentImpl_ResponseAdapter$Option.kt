package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes one option as its __typename plus the package option fragment fields, both
 * taken from the same JSON object.
 */
@Instrumented
public object `KoruSDUIPackageSelectionComponentFragmentImpl_ResponseAdapter$Option` :
    Adapter<KoruSDUIPackageSelectionComponentFragment.Option> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIPackageSelectionComponentFragment.Option {
    var __typename: String? = null
    // Only __typename is picked out here; the loop stops at the first other key or the object's
    // end.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again from its start for the fragment fields
    reader.rewind()
    val koruSDUIPackageOptionFragment =
            `KoruSDUIPackageOptionFragmentImpl_ResponseAdapter$KoruSDUIPackageOptionFragment`.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField, even when the option fragment itself read
    // successfully.
    return KoruSDUIPackageSelectionComponentFragment.Option(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUIPackageOptionFragment = koruSDUIPackageOptionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIPackageSelectionComponentFragment.Option
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written directly after __typename in the same object, with no name
    // of their own.
    `KoruSDUIPackageOptionFragmentImpl_ResponseAdapter$KoruSDUIPackageOptionFragment`.toJson(writer, customScalarAdapters, value.koruSDUIPackageOptionFragment)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the location value; like the error adapter, it pairs __typename with a nested
 * fragment read from the same object.
 */
@Instrumented
object `KoruSDUILocationInputComponentFragmentImpl_ResponseAdapter$Location` : Adapter<KoruSDUILocationInputComponentFragment.Location> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUILocationInputComponentFragment.Location {
    var __typename: String? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    // The rewind just above puts the reader back at the object's start, so this fragment sees
    // every field, __typename included.
    val koruSDUILocationFragment =
        KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment
        .fromJson(reader, customScalarAdapters)

    // A missing __typename throws even when the fragment read without error.
    return KoruSDUILocationInputComponentFragment.Location(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUILocationFragment = koruSDUILocationFragment
    )
  }

  /**
   * No name is written before the fragment: its fields go into the same object as __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: KoruSDUILocationInputComponentFragment.Location) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KoruSDUILocationFragmentImpl_ResponseAdapter.KoruSDUILocationFragment
        .toJson(writer, customScalarAdapters, value.koruSDUILocationFragment)
  }
}

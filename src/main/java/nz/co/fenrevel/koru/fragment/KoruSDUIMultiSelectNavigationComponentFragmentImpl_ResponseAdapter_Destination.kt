package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_Destination :
    Adapter<KoruSDUIMultiSelectNavigationComponentFragment.Destination> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIMultiSelectNavigationComponentFragment.Destination {
    // __typename stays null when the key is absent, and missingField then throws instead of
    // building a Destination.
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 exists, so every other key breaks the loop and leaves the rest to the
        // fragment adapter after rewind.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    val koruSDUIFullTVAFragment =
        KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
        customScalarAdapters)
    return KoruSDUIMultiSelectNavigationComponentFragment.Destination(__typename =
        __typename ?: missingField(reader, "__typename"), koruSDUIFullTVAFragment =
        koruSDUIFullTVAFragment)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIMultiSelectNavigationComponentFragment.Destination
  ) {
    // Writes __typename first, then the fragment's fields flat into the same object, matching how
    // fromJson reads both from one object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIFullTVAFragment)
  }
}

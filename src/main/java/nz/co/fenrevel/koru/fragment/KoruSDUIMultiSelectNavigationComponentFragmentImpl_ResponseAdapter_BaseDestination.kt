package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object KoruSDUIMultiSelectNavigationComponentFragmentImpl_ResponseAdapter_BaseDestination :
    Adapter<KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination {
    // __typename starts null so a response without it fails in missingField rather than building a
    // BaseDestination with no type.
    var __typename: String? = null
    loop@ while (true) {
      // selectName returns the index of a known key; any unknown key ends the loop, so only
      // __typename is read before rewinding.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    // The fragment adapter reads its own fields from the rewound object, so both reads cover the
    // same JSON keys.
    val koruSDUIFullTVAFragment =
        KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
        customScalarAdapters)
    return KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIMultiSelectNavigationComponentFragment.BaseDestination
  ) {
    // No object begin or end is written here; the caller wraps this, and the fragment's fields are
    // written into the same object after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
        customScalarAdapters, value.koruSDUIFullTVAFragment)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@Instrumented
public object `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$Destination` : Adapter<KoruSDUIKeywordComponentFragment.Destination> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads __typename first, then rewinds so the nested fragment adapter sees the whole object
   * again.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUIKeywordComponentFragment.Destination {
    var __typename: String? = null
    while (true) {
      // selectName returns the index in RESPONSE_NAMES, or -1 for an unknown name or the end of
      // the object, which ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object, so start over
    reader.rewind()
    // Parsed before the __typename check, so a missing __typename is only reported after this read
    // finishes.
    val koruSDUIFullTVAFragment = `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return KoruSDUIKeywordComponentFragment.Destination(
        __typename = __typename,
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIKeywordComponentFragment.Destination,
  ) {
    // No object is begun here; the caller has opened it, and the nested fragment writes its fields
    // into that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.toJson(writer, customScalarAdapters, value.koruSDUIFullTVAFragment)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@Instrumented
public object `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$KoruSDUIKeywordComponentFragment` : Adapter<KoruSDUIKeywordComponentFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("keyword", "placeholder", "id", "destination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KoruSDUIKeywordComponentFragment {
    var keyword: String? = null
    var placeholder: String? = null
    var id: String? = null
    var destination: KoruSDUIKeywordComponentFragment.Destination? = null
    while (true) {
      // Unknown fields are not listed, so they end the loop rather than being read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> keyword = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the object so the Destination adapter can rewind; nullable() turns a
        // JSON null into a null destination.
        3 -> destination = `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$Destination`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so after these checks keyword and id are smart-cast to non-null.
    if (keyword == null) {
      missingField(reader, "keyword")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    return KoruSDUIKeywordComponentFragment(
        keyword = keyword,
        placeholder = placeholder,
        id = id,
        destination = destination
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KoruSDUIKeywordComponentFragment,
  ) {
    // Every field is written, including placeholder and destination when null, so the output
    // always has all four keys.
    writer.name("keyword")
    StringAdapter.toJson(writer, customScalarAdapters, value.keyword)
    writer.name("placeholder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("destination")
    `KoruSDUIKeywordComponentFragmentImpl_ResponseAdapter$Destination`.obj(true).nullable().toJson(writer, customScalarAdapters, value.destination)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruURLAdapter

@Instrumented
internal object ListingMetadataImpl_ResponseAdapter {

  public object InfoBox : Adapter<ListingMetadata.InfoBox> {
    /**
     * Indexes in this list are the branch numbers used by selectName in fromJson, so reordering
     * names without reordering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("content", "header",
        "learnMoreLinkDisplayText", "learnMoreLinkUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingMetadata.InfoBox {
      var _content: String? = null
      var _header: String? = null
      var _learnMoreLinkDisplayText: String? = null
      var _learnMoreLinkUrl: URI? = null
      // Reads keys until selectName returns an index outside the list; every field is optional, so
      // a missing key leaves its value null instead of failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _learnMoreLinkDisplayText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The URL goes through the custom scalar adapter and is wrapped by nullable() so a JSON
          // null yields a null URI rather than reaching the adapter.
          3 -> _learnMoreLinkUrl = KoruURLAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingMetadata.InfoBox(
        content = _content,
        header = _header,
        learnMoreLinkDisplayText = _learnMoreLinkDisplayText,
        learnMoreLinkUrl = _learnMoreLinkUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingMetadata.InfoBox
    ) {
      // Every key is written even when its value is null, so output always carries all four names.
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("learnMoreLinkDisplayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.learnMoreLinkDisplayText)
      writer.name("learnMoreLinkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters,
          value.learnMoreLinkUrl)
    }
  }
}

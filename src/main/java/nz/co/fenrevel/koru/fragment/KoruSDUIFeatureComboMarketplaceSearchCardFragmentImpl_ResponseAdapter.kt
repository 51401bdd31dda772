/*
 * Reads and writes the combo card fragment, whose JSON is one flat object that also carries the
 * fields of the marketplace listing search content. fromJson takes __typename in a first pass,
 * rewinds the reader to the start of that object and lets the nested adapter read the rest. toJson
 * writes __typename and then the nested adapter's fields into the same object, without opening or
 * closing it.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

object KoruSDUIFeatureComboMarketplaceSearchCardFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUIFeatureComboMarketplaceSearchCardFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIFeatureComboMarketplaceSearchCardFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIFeatureComboMarketplaceSearchCardFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first loop may have skipped keys it does not list, or reached the end of the object.
      // Rewinding lets the nested adapter see the whole object again. For {"__typename":"A", …},
      // this adapter reads "A" and the nested adapter then reads its own fields from that same
      // object.
      reader.rewind()
      val marketplaceListingSearchDataContent =
          MarketplaceListingSearchDataContentImpl_ResponseAdapter.MarketplaceListingSearchDataContent.fromJson(reader, customScalarAdapters)
      // This check runs after the nested read, so an error from the nested adapter surfaces before
      // a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIFeatureComboMarketplaceSearchCardFragment(
        __typename = __typename,
        marketplaceListingSearchDataContent = marketplaceListingSearchDataContent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIFeatureComboMarketplaceSearchCardFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the nested fields sit beside __typename rather
      // than under a key of their own.
      MarketplaceListingSearchDataContentImpl_ResponseAdapter.MarketplaceListingSearchDataContent.toJson(writer,
          customScalarAdapters, value.marketplaceListingSearchDataContent)
    }
  }
}

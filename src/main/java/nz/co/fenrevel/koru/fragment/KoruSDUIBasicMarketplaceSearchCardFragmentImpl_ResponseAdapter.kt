/*
 * Reads and writes KoruSDUIBasicMarketplaceSearchCardFragment. fromJson first reads __typename. It
 * then rewinds and has the MarketplaceListingSearchDataContent adapter read the whole object
 * again. No type condition is tested, because the content is required on every card. toJson writes
 * __typename and then the content's fields into the same object, which the caller opens and
 * closes.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.StringAdapter

public object KoruSDUIBasicMarketplaceSearchCardFragmentImpl_ResponseAdapter {
    @Instrumented
    public object KoruSDUIBasicMarketplaceSearchCardFragment :
    Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIBasicMarketplaceSearchCardFragment> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIBasicMarketplaceSearchCardFragment {
            var __typename: String? = null
            while (true) {
                // The loop stops at the first key other than __typename, so the typename is
                // captured only when it comes first.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the content adapter would start after the keys the loop has
            // already consumed.
            reader.rewind()
            val marketplaceListingSearchDataContent =
                    MarketplaceListingSearchDataContentImpl_ResponseAdapter.MarketplaceListingSearchDataContent.fromJson(reader,
            customScalarAdapters)
            // A missing __typename goes through missingField, which is passed the reader. That
            // happens only after the content has been read, unlike the check in the attribute
            // adapter.
            return nz.co.fenrevel.koru.fragment.KoruSDUIBasicMarketplaceSearchCardFragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                marketplaceListingSearchDataContent = marketplaceListingSearchDataContent,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: nz.co.fenrevel.koru.fragment.KoruSDUIBasicMarketplaceSearchCardFragment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MarketplaceListingSearchDataContentImpl_ResponseAdapter.MarketplaceListingSearchDataContent.toJson(writer,
                customScalarAdapters, value.marketplaceListingSearchDataContent)
        }
    }
}

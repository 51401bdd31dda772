package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSearchTemplatedViewRequestQuery

/**
 * Reads and writes templatedView. Only the MobileMarketplaceSearchResultTemplate typename carries
 * the inline fragment.
 */
@Instrumented
public object KoruSearchTemplatedViewRequestQuery_ResponseAdapter_TemplatedView :
    Adapter<KoruSearchTemplatedViewRequestQuery.TemplatedView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): KoruSearchTemplatedViewRequestQuery.TemplatedView {
        var __typename: String? = null
        // Other keys end the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws here, before any rewind.
        val __typename_ = checkNotNull(__typename) { "__typename was not found" }
        var onMobileMarketplaceSearchResultTemplate:
                KoruSearchTemplatedViewRequestQuery.OnMobileMarketplaceSearchResultTemplate? = null
        // The inline fragment is only read for the matching typename
        if (possibleTypes("MobileMarketplaceSearchResultTemplate").evaluate(
                customScalarAdapters.falseVariables, __typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the inline fragment is read from the start of this object.
            reader.rewind()
            onMobileMarketplaceSearchResultTemplate =
                KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnMobileMarketplaceSearchResultTemplate.fromJson(reader, customScalarAdapters)
        }
        // Other typenames keep only __typename, with a null template.
        return KoruSearchTemplatedViewRequestQuery.TemplatedView(__typename_, onMobileMarketplaceSearchResultTemplate)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KoruSearchTemplatedViewRequestQuery.TemplatedView,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null template writes only __typename.
        if (value.onMobileMarketplaceSearchResultTemplate != null) {
            KoruSearchTemplatedViewRequestQuery_ResponseAdapter_OnMobileMarketplaceSearchResultTemplate.toJson(writer,
                customScalarAdapters, value.onMobileMarketplaceSearchResultTemplate)
        }
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.fragment.`CommonMetadataImpl_ResponseAdapter$CommonMetadata`

/**
 * Carries only __typename directly; everything else comes through the CommonMetadata fragment.
 */
@Instrumented
public object `GetListingQuery_ResponseAdapter$ListingBuyNowPurchase` :
    Adapter<GetListingQuery.ListingBuyNowPurchase> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingBuyNowPurchase {
        var __typename: String? = null
        var commonMetadata: CommonMetadata? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is matched; any other key stops the loop and is left for the
                // fragment pass.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required before the fragment read, since the loop may have advanced past fields the
        // fragment needs.
        reader.rewind()
        commonMetadata = `CommonMetadataImpl_ResponseAdapter$CommonMetadata`.fromJson(reader,
            customScalarAdapters)
        return GetListingQuery.ListingBuyNowPurchase(
            __typename = __typename ?: missingField(reader, "__typename"),
            commonMetadata = commonMetadata
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.ListingBuyNowPurchase
    ) {
        // The fragment writes its fields without a wrapping name, so they land beside __typename
        // in one object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        `CommonMetadataImpl_ResponseAdapter$CommonMetadata`.toJson(writer,
            customScalarAdapters, value.commonMetadata)
    }
}

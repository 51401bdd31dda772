package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
object ListingPurchaseContentCard : Adapter<GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard {
        var __typename: String? = null
        var onMarketplaceListingPurchaseContentDetails: GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here before the type test, because the test cannot run
        // without it.
        check(__typename != null) {
            "__typename was not found"
        }

        // The fragment applies only when __typename is MarketplaceListingPurchaseContentDetails;
        // for any other type the fragment field stays null.
        if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The fragment adapter needs to read the whole object again from its start, so the
            // reader goes back over the fields already read.
            reader.rewind()
            onMarketplaceListingPurchaseContentDetails = OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
        }

        return GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard(
                __typename,
                onMarketplaceListingPurchaseContentDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same JSON object and are written only when the
        // fragment was read.
        if (value.onMarketplaceListingPurchaseContentDetails != null) {
            OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters, value.onMarketplaceListingPurchaseContentDetails)
        }
    }
}

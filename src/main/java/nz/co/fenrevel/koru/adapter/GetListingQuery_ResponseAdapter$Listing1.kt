package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

/**
 * All three fields are optional, so an object with none of them yields a Listing1 with every field
 * null.
 */
@Instrumented
public object `GetListingQuery_ResponseAdapter$Listing1` : Adapter<GetListingQuery.Listing1> {
    /**
     * Indices here match the branches 0 to 2 in fromJson; keep them aligned.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "bid",
        "listingBuyNowPurchase",
        "makeOfferOnListing"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Listing1 {
        var bid: GetListingQuery.Bid? = null
        var listingBuyNowPurchase: GetListingQuery.ListingBuyNowPurchase? = null
        var makeOfferOnListing: GetListingQuery.MakeOfferOnListing? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so its own adapter can rewind over it for
                // fragment reads.
                0 -> bid = `GetListingQuery_ResponseAdapter$Bid`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> listingBuyNowPurchase =
                    `GetListingQuery_ResponseAdapter$ListingBuyNowPurchase`.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // Unlike the other two, this uses plain obj(), so its adapter reads straight from
                // the stream.
                2 -> makeOfferOnListing =
                    `GetListingQuery_ResponseAdapter$MakeOfferOnListing`.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField checks: absence and explicit null both end up as null.
        return GetListingQuery.Listing1(
            bid = bid,
            listingBuyNowPurchase = listingBuyNowPurchase,
            makeOfferOnListing = makeOfferOnListing
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.Listing1
    ) {
        writer.name("bid")
        `GetListingQuery_ResponseAdapter$Bid`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.bid)
        writer.name("listingBuyNowPurchase")
        `GetListingQuery_ResponseAdapter$ListingBuyNowPurchase`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
        writer.name("makeOfferOnListing")
        `GetListingQuery_ResponseAdapter$MakeOfferOnListing`.obj().nullable()
            .toJson(writer, customScalarAdapters, value.makeOfferOnListing)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
object `GetListingAcceptFixedPriceQuery_ResponseAdapter$ContentViews` : Adapter<GetListingAcceptFixedPriceQuery.ContentViews> {
    /**
     * Branch indices 0 to 3 follow this list. buyerFixedPriceOfferDetail, at index 3, is the only
     * field that may be null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
    "listingPurchaseContentCard", "myFenreVelListingContentCard", "buyerFixedPriceOfferDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetListingAcceptFixedPriceQuery.ContentViews {
        var _listingDetailsPageContentCard:
        GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard? = null
        var _listingPurchaseContentCard:
        GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard? = null
        var _myFenreVelListingContentCard:
        GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard? = null
        var _buyerFixedPriceOfferDetail:
        GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _listingDetailsPageContentCard =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().fromJson(reader, customScalarAdapters)
                1 -> _listingPurchaseContentCard =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).fromJson(reader, customScalarAdapters)
                2 -> _myFenreVelListingContentCard =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$MyFenreVelListingContentCard`.obj().fromJson(reader, customScalarAdapters)
                3 -> _buyerFixedPriceOfferDetail =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerFixedPriceOfferDetail`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val listingDetailsPageContentCard = _listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard")
        val listingPurchaseContentCard = _listingPurchaseContentCard ?: missingField(reader, "listingPurchaseContentCard")
        val myFenreVelListingContentCard = _myFenreVelListingContentCard ?: missingField(reader, "myFenreVelListingContentCard")
        // No missingField check is made here. A missing key and an explicit null both leave this
        // value null.
        val buyerFixedPriceOfferDetail = _buyerFixedPriceOfferDetail
        return GetListingAcceptFixedPriceQuery.ContentViews(
            listingDetailsPageContentCard = listingDetailsPageContentCard,
            listingPurchaseContentCard = listingPurchaseContentCard,
            myFenreVelListingContentCard = myFenreVelListingContentCard,
            buyerFixedPriceOfferDetail = buyerFixedPriceOfferDetail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingAcceptFixedPriceQuery.ContentViews
    ) {
        writer.name("listingDetailsPageContentCard")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
        writer.name("listingPurchaseContentCard")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
        writer.name("myFenreVelListingContentCard")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$MyFenreVelListingContentCard`.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
        writer.name("buyerFixedPriceOfferDetail")
        // The key is always written, with a JSON null when there is no offer detail, so the output
        // always holds all four keys.
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerFixedPriceOfferDetail`.obj().nullable().toJson(writer, customScalarAdapters, value.buyerFixedPriceOfferDetail)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.PurchaseActionsAvailable
import nz.co.fenrevel.koru.type.adapter.PurchaseActionsAvailable_ResponseAdapter

object OnMarketplaceListingPurchaseContentDetails : Adapter<GetListingQuery.OnMarketplaceListingPurchaseContentDetails> {
    /**
     * Branch indexes below depend on this order: 0 is auctionDetails through 6 buyNowDetails.
     */
    private val RESPONSE_NAMES = listOf("auctionDetails", "afterPayDetails", "availableActions", "makeAnOfferDetails", "supportingInformation", "footnotes", "buyNowDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceListingPurchaseContentDetails {
        var auctionDetails: GetListingQuery.AuctionDetails? = null
        var afterPayDetails: GetListingQuery.AfterPayDetails? = null
        var availableActions: List<PurchaseActionsAvailable>? = null
        var makeAnOfferDetails: GetListingQuery.MakeAnOfferDetails? = null
        var supportingInformation: List<GetListingQuery.SupportingInformation>? = null
        var footnotes: List<String>? = null
        var buyNowDetails: GetListingQuery.BuyNowDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> auctionDetails = GetListingQuery_ResponseAdapter.AuctionDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> afterPayDetails = GetListingQuery_ResponseAdapter.AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements are nullable, so availableActions must be a
                // present, null-free array; an empty array is accepted.
                2 -> availableActions = PurchaseActionsAvailable_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                // Unlike auctionDetails and buyNowDetails, this nested object uses obj(true), so
                // its adapter handles type conditions on the object.
                3 -> makeAnOfferDetails = GetListingQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> supportingInformation = GetListingQuery_ResponseAdapter.SupportingInformation.obj(true).list().fromJson(reader, customScalarAdapters)
                5 -> footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                6 -> buyNowDetails = GetListingQuery_ResponseAdapter.BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // availableActions, supportingInformation and footnotes are required: if absent,
        // missingField fails the parse; the four detail objects may be null.
        return GetListingQuery.OnMarketplaceListingPurchaseContentDetails(
                auctionDetails = auctionDetails,
                afterPayDetails = afterPayDetails,
                availableActions = availableActions ?: missingField(reader, "availableActions"),
                makeAnOfferDetails = makeAnOfferDetails,
                supportingInformation = supportingInformation ?: missingField(reader, "supportingInformation"),
                footnotes = footnotes ?: missingField(reader, "footnotes"),
                buyNowDetails = buyNowDetails
        )
    }

    /**
     * Mirrors fromJson field by field; every key is emitted, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceListingPurchaseContentDetails) {
        writer.name("auctionDetails")
        GetListingQuery_ResponseAdapter.AuctionDetails.obj().nullable().toJson(writer, customScalarAdapters, value.auctionDetails)
        writer.name("afterPayDetails")
        GetListingQuery_ResponseAdapter.AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
        writer.name("availableActions")
        PurchaseActionsAvailable_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableActions)
        writer.name("makeAnOfferDetails")
        GetListingQuery_ResponseAdapter.MakeAnOfferDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.makeAnOfferDetails)
        writer.name("supportingInformation")
        GetListingQuery_ResponseAdapter.SupportingInformation.obj(true).list().toJson(writer, customScalarAdapters, value.supportingInformation)
        writer.name("footnotes")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.footnotes)
        writer.name("buyNowDetails")
        GetListingQuery_ResponseAdapter.BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
    }
}

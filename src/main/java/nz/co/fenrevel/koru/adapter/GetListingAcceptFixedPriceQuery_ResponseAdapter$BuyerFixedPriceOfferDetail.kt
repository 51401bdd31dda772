package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter

@Instrumented
object `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerFixedPriceOfferDetail` : Adapter<GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail> {
    /**
     * The position of each name is the branch number in fromJson: offerDetail is 0, offer is 1,
     * status is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("offerDetail",
    "offer", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail {
        var _offerDetail:
        GetListingAcceptFixedPriceQuery.OfferDetail? = null
        var _offer:
        GetListingAcceptFixedPriceQuery.Offer? = null
        var _status:
        FixedPriceOfferStatusEnum? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _offerDetail =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$OfferDetail`.obj().fromJson(reader, customScalarAdapters)
                1 -> _offer =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$Offer`.obj().fromJson(reader, customScalarAdapters)
                // The enum is read by its own response adapter rather than wrapped in obj, because
                // it is a scalar value and not a nested object.
                2 -> _status = FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are non-null. Any key that never appeared in the object makes the read
        // fail here, after the whole object has been consumed.
        val offerDetail = _offerDetail ?: missingField(reader, "offerDetail")
        val offer = _offer ?: missingField(reader, "offer")
        val status = _status ?: missingField(reader, "status")
        return GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail(
            offerDetail = offerDetail,
            offer = offer,
            status = status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail
    ) {
        writer.name("offerDetail")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$OfferDetail`.obj().toJson(writer, customScalarAdapters, value.offerDetail)
        writer.name("offer")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$Offer`.obj().toJson(writer, customScalarAdapters, value.offer)
        writer.name("status")
        // status goes through the same enum adapter as in fromJson, so a value written here reads
        // back unchanged.
        FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}

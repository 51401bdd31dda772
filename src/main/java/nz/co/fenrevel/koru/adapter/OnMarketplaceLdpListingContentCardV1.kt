package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.koru.type.adapter.ListingStatus_ResponseAdapter

object OnMarketplaceLdpListingContentCardV1 : Adapter<GetListingQuery.OnMarketplaceLdpListingContentCardV1> {
    /**
     * Indexes 0..7 in the when below follow this order; reordering or inserting a name shifts
     * every branch.
     */
    private val RESPONSE_NAMES = listOf("listingStatus", "description", "subtitle", "listingEndStatusMessage", "itemDetailsAttributes", "deliveryOptions", "notices", "buyerProtectionDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceLdpListingContentCardV1 {
        var listingStatus: ListingStatus? = null
        var description: String? = null
        var subtitle: String? = null
        var listingEndStatusMessage: String? = null
        var itemDetailsAttributes: List<GetListingQuery.ItemDetailsAttribute>? = null
        var deliveryOptions: GetListingQuery.DeliveryOptions? = null
        var notices: List<GetListingQuery.Notice>? = null
        var buyerProtectionDetails: GetListingQuery.BuyerProtectionDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent listingStatus is left null here and then rejected by
                // missingField below.
                0 -> listingStatus = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> listingEndStatusMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) marks these as types with fragments or type conditions, so the nested
                // adapter reads the whole object; list() has no nullable(), so a JSON null here is
                // not accepted.
                4 -> itemDetailsAttributes = GetListingQuery_ResponseAdapter.ItemDetailsAttribute.obj(true).list().fromJson(reader, customScalarAdapters)
                5 -> deliveryOptions = GetListingQuery_ResponseAdapter.DeliveryOptions.obj(true).fromJson(reader, customScalarAdapters)
                6 -> notices = GetListingQuery_ResponseAdapter.Notice.obj(true).list().fromJson(reader, customScalarAdapters)
                7 -> buyerProtectionDetails = GetListingQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Non-null fields absent from the response fail through missingField, which reports the
        // field name; subtitle, listingEndStatusMessage and buyerProtectionDetails may stay null.
        return GetListingQuery.OnMarketplaceLdpListingContentCardV1(
                listingStatus = listingStatus ?: missingField(reader, "listingStatus"),
                description = description ?: missingField(reader, "description"),
                subtitle = subtitle,
                listingEndStatusMessage = listingEndStatusMessage,
                itemDetailsAttributes = itemDetailsAttributes ?: missingField(reader, "itemDetailsAttributes"),
                deliveryOptions = deliveryOptions ?: missingField(reader, "deliveryOptions"),
                notices = notices ?: missingField(reader, "notices"),
                buyerProtectionDetails = buyerProtectionDetails
        )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, using the same adapter chains as fromJson
     * so the output reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceLdpListingContentCardV1) {
        writer.name("listingStatus")
        ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingStatus)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("listingEndStatusMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingEndStatusMessage)
        writer.name("itemDetailsAttributes")
        GetListingQuery_ResponseAdapter.ItemDetailsAttribute.obj(true).list().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
        writer.name("deliveryOptions")
        GetListingQuery_ResponseAdapter.DeliveryOptions.obj(true).toJson(writer, customScalarAdapters, value.deliveryOptions)
        writer.name("notices")
        GetListingQuery_ResponseAdapter.Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
        writer.name("buyerProtectionDetails")
        GetListingQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
    }
}

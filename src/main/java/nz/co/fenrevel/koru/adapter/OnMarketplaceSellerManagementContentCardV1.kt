package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery

object OnMarketplaceSellerManagementContentCardV1 : Adapter<GetListingQuery.OnMarketplaceSellerManagementContentCardV1> {
    /**
     * selectName returns 0 for itemDetailsAttributes, 1 for highestBid and 2 for bidCount; keep
     * this list aligned with the when branches.
     */
    private val RESPONSE_NAMES = listOf("itemDetailsAttributes", "highestBid", "bidCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceSellerManagementContentCardV1 {
        var itemDetailsAttributes: List<GetListingQuery.ItemDetailsAttribute1>? = null
        var highestBid: Double? = null
        var bidCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Here the whole list may be null, but items are not: list().nullable() accepts a
                // JSON null, not null elements.
                0 -> itemDetailsAttributes = GetListingQuery_ResponseAdapter.ItemDetailsAttribute1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> highestBid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> bidCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are optional, so an empty object yields an instance with every field
        // null.
        return GetListingQuery.OnMarketplaceSellerManagementContentCardV1(
                itemDetailsAttributes = itemDetailsAttributes,
                highestBid = highestBid,
                bidCount = bidCount
        )
    }

    /**
     * Same adapter chains as fromJson, so null lists and numbers are written back as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceSellerManagementContentCardV1) {
        writer.name("itemDetailsAttributes")
        GetListingQuery_ResponseAdapter.ItemDetailsAttribute1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.itemDetailsAttributes)
        writer.name("highestBid")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.highestBid)
        writer.name("bidCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bidCount)
    }
}

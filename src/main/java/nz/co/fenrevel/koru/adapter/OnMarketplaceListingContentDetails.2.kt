package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.GetListingQuery

object OnMarketplaceListingContentDetails : Adapter<GetListingQuery.OnMarketplaceListingContentDetails> {
    /**
     * Both prices are optional; a missing key and an explicit null both end up as null.
     */
    private val RESPONSE_NAMES = listOf("startPrice", "buyNowPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceListingContentDetails {
        var startPrice: Double? = null
        var buyNowPrice: Double? = null
        while (true) {
            // Names not in RESPONSE_NAMES end the loop, leaving the defaults of null in place.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetListingQuery.OnMarketplaceListingContentDetails(
                startPrice = startPrice,
                buyNowPrice = buyNowPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceListingContentDetails) {
        writer.name("startPrice")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)
        writer.name("buyNowPrice")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)
    }
}

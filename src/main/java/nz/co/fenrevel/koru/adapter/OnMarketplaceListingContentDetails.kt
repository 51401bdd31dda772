package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
object OnMarketplaceListingContentDetails : Adapter<GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails> {
    private val RESPONSE_NAMES = listOf(
            "startPrice",
            "buyNowPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails {
        var startPrice: Double? = null
        var buyNowPrice: Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Either price may be null, which is a normal case for a listing that has only one
                // of them; an absent key also leaves that price null.
                0 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails(
                startPrice,
                buyNowPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails) {
        // Both keys are always written, with an explicit null when a price is missing, so the
        // output keeps the same shape.
        writer.name("startPrice")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)
        writer.name("buyNowPrice")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
public object Listing : Adapter<GetListingBuyNowQuery.Listing> {
    /**
     * listingBuyNowPurchase is the only field selected; selectName breaks the loop at any other
     * key or at the end of the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingBuyNowPurchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Listing {
        // Stays null when the key is absent, and the nullable adapter also accepts an explicit
        // JSON null.
        var listingBuyNowPurchase: GetListingBuyNowQuery.ListingBuyNowPurchase? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested object with the ListingBuyNowPurchase adapter, and
                // nullable() lets a JSON null through as null.
                0 -> listingBuyNowPurchase = ListingBuyNowPurchase.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetListingBuyNowQuery.Listing(
            listingBuyNowPurchase = listingBuyNowPurchase
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.Listing) {
        // The key is always written; a null listingBuyNowPurchase is written as a JSON null.
        writer.name("listingBuyNowPurchase")
        ListingBuyNowPurchase.obj().nullable().toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
    }
}

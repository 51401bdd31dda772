package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
internal object `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingActionMetaData` : Adapter<GetListingAcceptFixedPriceQuery.ListingActionMetaData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "listingBuyNowPurchase"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingActionMetaData {
    // Stays null when the field is absent or null, and no missingField check follows, so both
    // cases build an object.
    var listingBuyNowPurchase: GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null pass through as a null value instead of being treated as an
        // error.
        0 -> listingBuyNowPurchase = `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingBuyNowPurchase`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetListingAcceptFixedPriceQuery.ListingActionMetaData(
      listingBuyNowPurchase = listingBuyNowPurchase)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingActionMetaData) {
    writer.name("listingBuyNowPurchase")
    // Writes the name even when the value is null, so the output holds an explicit null rather
    // than leaving the field out.
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingBuyNowPurchase`.obj().nullable().toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps OnMarketplaceListingPurchaseContentDetails; auctionDetails is optional, so no field is
 * checked after the loop.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$OnMarketplaceListingPurchaseContentDetails`
    : Adapter<GetListingForPurchaseQuery.OnMarketplaceListingPurchaseContentDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("auctionDetails")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.OnMarketplaceListingPurchaseContentDetails {
    var auctionDetails: GetListingForPurchaseQuery.AuctionDetails? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as Kotlin null, and a missing key also leaves
        // auctionDetails null.
        0 -> auctionDetails =
            `GetListingForPurchaseQuery_ResponseAdapter$AuctionDetails`.obj().nullable()
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both an explicit null and an absent key build an object with auctionDetails set to null.
    return GetListingForPurchaseQuery.OnMarketplaceListingPurchaseContentDetails(
    auctionDetails = auctionDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.OnMarketplaceListingPurchaseContentDetails
  ) {
    writer.name("auctionDetails")
    // A null auctionDetails is written as JSON null, so the key is always present.
    `GetListingForPurchaseQuery_ResponseAdapter$AuctionDetails`.obj().nullable()
        .toJson(writer, customScalarAdapters, value.auctionDetails)
  }
}

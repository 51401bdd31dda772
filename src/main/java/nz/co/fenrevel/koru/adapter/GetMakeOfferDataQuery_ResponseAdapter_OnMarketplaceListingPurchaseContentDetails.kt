package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.BuyNowDetails
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.MakeAnOfferDetails
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.OnMarketplaceListingPurchaseContentDetails

@Instrumented
object GetMakeOfferDataQuery_ResponseAdapter_OnMarketplaceListingPurchaseContentDetails : Adapter<OnMarketplaceListingPurchaseContentDetails> {
  /**
   * The index of each name in this list is the branch number that selectName returns in fromJson,
   * so reordering the list means reordering the when branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
        "buyNowDetails",
        "makeAnOfferDetails"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMarketplaceListingPurchaseContentDetails {
    var buyNowDetails: BuyNowDetails? = null
    var makeAnOfferDetails: MakeAnOfferDetails? = null
    // Fields may arrive in any order. A name not in the list ends the loop, and a field that never
    // appears stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> buyNowDetails = GetMakeOfferDataQuery_ResponseAdapter_BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
        // Unlike buyNowDetails, this nested object is read with obj(true), and toJson uses the
        // same setting so both directions handle the object alike.
        1 -> makeAnOfferDetails = GetMakeOfferDataQuery_ResponseAdapter_MakeAnOfferDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnMarketplaceListingPurchaseContentDetails(
      buyNowDetails = buyNowDetails,
      makeAnOfferDetails = makeAnOfferDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMarketplaceListingPurchaseContentDetails) {
    writer.name("buyNowDetails")
    GetMakeOfferDataQuery_ResponseAdapter_BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
    writer.name("makeAnOfferDetails")
    GetMakeOfferDataQuery_ResponseAdapter_MakeAnOfferDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.makeAnOfferDetails)
  }
}

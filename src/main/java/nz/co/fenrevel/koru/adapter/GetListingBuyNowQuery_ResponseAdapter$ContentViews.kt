package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$ContentViews` : Adapter<GetListingBuyNowQuery.ContentViews> {
  /**
   * Order sets the selectName indices: 0 is the details-page card, 1 is the purchase card.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard", "listingPurchaseContentCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.ContentViews {
    var _listingDetailsPageContentCard:
        GetListingBuyNowQuery.ListingDetailsPageContentCard? = null
    var _listingPurchaseContentCard: GetListingBuyNowQuery.ListingPurchaseContentCard? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This card is read without buffering, while the purchase card below uses obj(true), most
        // likely because its adapter rewinds for a fragment.
        0 -> _listingDetailsPageContentCard = `GetListingBuyNowQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().fromJson(reader, customScalarAdapters)
        1 -> _listingPurchaseContentCard = `GetListingBuyNowQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both cards are required, so a response with either one absent fails in missingField.
    return GetListingBuyNowQuery.ContentViews(
      listingDetailsPageContentCard = _listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard"),
      listingPurchaseContentCard = _listingPurchaseContentCard ?: missingField(reader, "listingPurchaseContentCard")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.ContentViews
  ) {
    writer.name("listingDetailsPageContentCard")
    `GetListingBuyNowQuery_ResponseAdapter$ListingDetailsPageContentCard`.obj().toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)

    writer.name("listingPurchaseContentCard")
    // The obj(true) flag must match the one used in fromJson, so both directions use the same
    // buffering.
    `GetListingBuyNowQuery_ResponseAdapter$ListingPurchaseContentCard`.obj(true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
  }
}

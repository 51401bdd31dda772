package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.adapter.ListingFixedPriceOfferStatusEnum_ResponseAdapter

object `GetListingQuery_ResponseAdapter$SellerFixedPriceOfferDetail` : Adapter<GetListingQuery.SellerFixedPriceOfferDetail> {
  /**
   * selectName returns the position in this list; the branch numbers in fromJson must match this
   * order.
   */
  private val RESPONSE_NAMES = listOf(
  "sellerOffer",
  "pendingOfferCount",
  "declinedOfferCount",
  "offerStatus",
  "offerStatusText"
  )

  /**
   * Only sellerOffer may be null; the two counts, status and status text are required.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerFixedPriceOfferDetail {
    var sellerOffer: GetListingQuery.SellerOffer? = null
    var pendingOfferCount: kotlin.Int? = null
    var declinedOfferCount: kotlin.Int? = null
    var offerStatus: nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum? = null
    var offerStatusText: kotlin.String? = null

    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> sellerOffer = `GetListingQuery_ResponseAdapter$SellerOffer`.obj().nullable().fromJson(reader, customScalarAdapters)
        // IntAdapter rejects a JSON null, so a count of zero must be sent as 0, not omitted.
        1 -> pendingOfferCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> declinedOfferCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // Status goes through the generated enum adapter; how unknown values are handled is left
        // to that adapter.
        3 -> offerStatus = ListingFixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        4 -> offerStatusText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Any required key that never appeared makes missingField throw here instead of defaulting a
    // count to 0.
    return GetListingQuery.SellerFixedPriceOfferDetail(
      sellerOffer = sellerOffer,
      pendingOfferCount = pendingOfferCount ?: missingField(reader, "pendingOfferCount"),
      declinedOfferCount = declinedOfferCount ?: missingField(reader, "declinedOfferCount"),
      offerStatus = offerStatus ?: missingField(reader, "offerStatus"),
      offerStatusText = offerStatusText ?: missingField(reader, "offerStatusText")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerFixedPriceOfferDetail) {
    writer.name("sellerOffer")
    // A null sellerOffer is written as an explicit JSON null rather than omitted.
    `GetListingQuery_ResponseAdapter$SellerOffer`.obj().nullable().toJson(writer, customScalarAdapters, value.sellerOffer)
    writer.name("pendingOfferCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.pendingOfferCount)
    writer.name("declinedOfferCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.declinedOfferCount)
    writer.name("offerStatus")
    ListingFixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.offerStatus)
    writer.name("offerStatusText")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerStatusText)
  }
}

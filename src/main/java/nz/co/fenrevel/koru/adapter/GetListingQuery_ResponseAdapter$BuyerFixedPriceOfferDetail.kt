package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$BuyerFixedPriceOfferDetail` : Adapter<GetListingQuery.BuyerFixedPriceOfferDetail> {
  /**
   * All three fields are required; the indices must stay aligned with the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "offerDetail",
      "offer",
      "status"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail {
    var offerDetail: nz.co.fenrevel.koru.GetListingQuery.OfferDetail? = null
    var offer: nz.co.fenrevel.koru.GetListingQuery.Offer? = null
    var status: FixedPriceOfferStatusEnum? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() without true streams the nested object directly instead of buffering it first.
        0 -> offerDetail = `GetListingQuery_ResponseAdapter$OfferDetail`.obj().fromJson(reader, customScalarAdapters)
        1 -> offer = `GetListingQuery_ResponseAdapter$Offer`.obj().fromJson(reader, customScalarAdapters)
        2 -> status =
            FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the three being absent fails through missingField, so the !! in the constructor call
    // only runs once all are present.
    if (offerDetail == null) {
      missingField(reader, "offerDetail")
    }
    if (offer == null) {
      missingField(reader, "offer")
    }
    if (status == null) {
      missingField(reader, "status")
    }
    return nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail(
      offerDetail!!,
      offer!!,
      status!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerFixedPriceOfferDetail
  ) {
    // Writes every field unconditionally because none of them is nullable in BuyNowDetails'
    // sibling model here.
    writer.name("offerDetail")
    `GetListingQuery_ResponseAdapter$OfferDetail`.obj().toJson(writer, customScalarAdapters, value.offerDetail)
    writer.name("offer")
    `GetListingQuery_ResponseAdapter$Offer`.obj().toJson(writer, customScalarAdapters, value.offer)
    writer.name("status")
    FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}

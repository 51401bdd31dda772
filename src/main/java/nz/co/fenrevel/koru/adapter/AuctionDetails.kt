package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.adapter.AuctionReserveStatus_ResponseAdapter

object AuctionDetails : Adapter<GetListingQuery.AuctionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "currentPrice",
    "minimumNextBidPrice",
    "reserveStatus",
    "isLeading",
    "isOutbid",
    "bidCount",
    "serviceFeeText"
  )

  /**
   * Each key may arrive in any order; the loop stops at the first key not in RESPONSE_NAMES.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.AuctionDetails {
    var currentPrice: GetListingQuery.CurrentPrice? = null
    var minimumNextBidPrice: GetListingQuery.MinimumNextBidPrice? = null
    var reserveStatus: AuctionReserveStatus? = null
    var isLeading: Boolean? = null
    var isOutbid: Boolean? = null
    var bidCount: Int? = null
    var serviceFeeText: String? = null
    while(true) {
      // The branch indices must match the order of RESPONSE_NAMES: adding a name in the middle
      // shifts every later index.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentPrice =
            CurrentPrice.obj().fromJson(reader, customScalarAdapters)
        1 -> minimumNextBidPrice =
            MinimumNextBidPrice.obj().fromJson(reader,
                customScalarAdapters)
        2 -> reserveStatus =
            AuctionReserveStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        3 -> isLeading =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isOutbid =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // bidCount uses the non-nullable IntAdapter, so a JSON null here fails rather than giving
        // zero.
        5 -> bidCount = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> serviceFeeText =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // currentPrice, minimumNextBidPrice, reserveStatus and bidCount are required, so a missing or
    // null value for any of them makes missingField throw; isLeading, isOutbid and serviceFeeText
    // may stay null.
    return GetListingQuery.AuctionDetails(
      currentPrice = currentPrice ?: missingField(reader, "currentPrice"),
      minimumNextBidPrice = minimumNextBidPrice ?: missingField(reader, "minimumNextBidPrice"),
      reserveStatus = reserveStatus ?: missingField(reader, "reserveStatus"),
      isLeading = isLeading,
      isOutbid = isOutbid,
      bidCount = bidCount ?: missingField(reader, "bidCount"),
      serviceFeeText = serviceFeeText
    )
  }

  /**
   * Writes every field, including nulls, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.AuctionDetails
  ) {
    writer.name("currentPrice")
    CurrentPrice.obj().toJson(writer, customScalarAdapters, value.currentPrice)
    writer.name("minimumNextBidPrice")
    MinimumNextBidPrice.obj().toJson(writer, customScalarAdapters,
        value.minimumNextBidPrice)
    writer.name("reserveStatus")
    AuctionReserveStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.reserveStatus)
    writer.name("isLeading")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLeading)
    writer.name("isOutbid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutbid)
    writer.name("bidCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.bidCount)
    writer.name("serviceFeeText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)
  }
}

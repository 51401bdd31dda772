package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.koru.type.adapter.AuctionReserveStatus_ResponseAdapter

object AuctionInformation : Adapter<GetListingQuery.AuctionInformation> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "activeBids",
    "yourAutoBids",
    "autoBids",
    "reserveStatus",
    "purchaseId"
  )

  /**
   * All three bid lists are required; an empty JSON array still counts as present and yields an
   * empty list.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.AuctionInformation {
    var activeBids: List<GetListingQuery.ActiveBid>? = null
    var yourAutoBids: List<GetListingQuery.YourAutoBid>? = null
    var autoBids: List<GetListingQuery.AutoBid>? = null
    var reserveStatus: AuctionReserveStatus? = null
    var purchaseId: String? = null
    while(true) {
      // Indices 0 to 4 follow RESPONSE_NAMES, so reordering that list means renumbering these
      // branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and obj() reads each element as an object through ActiveBid.
        0 -> activeBids =
            ActiveBid.obj().list().fromJson(reader, customScalarAdapters)
        1 -> yourAutoBids =
            YourAutoBid.obj().list().fromJson(reader, customScalarAdapters)
        2 -> autoBids =
            AutoBid.obj().list().fromJson(reader, customScalarAdapters)
        3 -> reserveStatus =
            AuctionReserveStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        4 -> purchaseId =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only purchaseId may be null; any other absent field makes missingField throw.
    return GetListingQuery.AuctionInformation(
      activeBids = activeBids ?: missingField(reader, "activeBids"),
      yourAutoBids = yourAutoBids ?: missingField(reader, "yourAutoBids"),
      autoBids = autoBids ?: missingField(reader, "autoBids"),
      reserveStatus = reserveStatus ?: missingField(reader, "reserveStatus"),
      purchaseId = purchaseId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.AuctionInformation
  ) {
    writer.name("activeBids")
    ActiveBid.obj().list().toJson(writer, customScalarAdapters,
        value.activeBids)
    writer.name("yourAutoBids")
    YourAutoBid.obj().list().toJson(writer, customScalarAdapters,
        value.yourAutoBids)
    writer.name("autoBids")
    AutoBid.obj().list().toJson(writer, customScalarAdapters, value.autoBids)
    writer.name("reserveStatus")
    AuctionReserveStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.reserveStatus)
    writer.name("purchaseId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
  }
}

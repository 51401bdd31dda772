package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$AuctionInformation` : Adapter<GetBidHistoryForHighestBidQuery.AuctionInformation> {
  /**
   * A single-entry list, so selectName can only return 0 for a match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("activeBids")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBidHistoryForHighestBidQuery.AuctionInformation {
    var activeBids: List<GetBidHistoryForHighestBidQuery.ActiveBid>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element goes through the ActiveBid adapter; an empty JSON array gives an empty list
        // and passes the null check.
        0 -> activeBids = `GetBidHistoryForHighestBidQuery_ResponseAdapter$ActiveBid`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is non-nullable, so absence fails the whole parse rather than defaulting to an
    // empty list.
    if (activeBids == null) missingField(reader, "activeBids")

    return GetBidHistoryForHighestBidQuery.AuctionInformation(
      activeBids = activeBids
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.AuctionInformation,
  ) {
    writer.name("activeBids")
    `GetBidHistoryForHighestBidQuery_ResponseAdapter$ActiveBid`.obj().list().toJson(writer,
        customScalarAdapters, value.activeBids)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$Listing` : Adapter<GetBidHistoryForHighestBidQuery.Listing> {
  /**
   * __typename is requested alongside id, and both are required below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("auctionInformation", "id", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBidHistoryForHighestBidQuery.Listing {
    var auctionInformation: GetBidHistoryForHighestBidQuery.AuctionInformation? = null
    var id: String? = null
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // auctionInformation is nullable, so a listing without auction data still parses.
        0 -> auctionInformation = `GetBidHistoryForHighestBidQuery_ResponseAdapter$AuctionInformation`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no check for auctionInformation because a null value is allowed.
    if (id == null) missingField(reader, "id")
    if (__typename == null) missingField(reader, "__typename")

    return GetBidHistoryForHighestBidQuery.Listing(
      auctionInformation = auctionInformation,
      id = id,
      __typename = __typename
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.Listing,
  ) {
    // A null auctionInformation is written as JSON null, not omitted.
    writer.name("auctionInformation")
    `GetBidHistoryForHighestBidQuery_ResponseAdapter$AuctionInformation`.obj().nullable().toJson(writer,
        customScalarAdapters, value.auctionInformation)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}

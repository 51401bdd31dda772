package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AuctionInformationModelImpl_ResponseAdapter$ActiveBid` : Adapter<AuctionInformationModel.ActiveBid> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads only __typename here, then delegates the bid fields to the fragment adapter over the
   * same JSON object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionInformationModel.ActiveBid {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of this object so the fragment adapter can read
    // the same fields again. Without it the bid fields would already be consumed and their parse
    // would fail.
    reader.rewind()
    val bid = `BidImpl_ResponseAdapter$Bid`.fromJson(reader, customScalarAdapters)

    return AuctionInformationModel.ActiveBid(
        __typename = __typename ?: missingField(reader, "__typename"),
        bid = bid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionInformationModel.ActiveBid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object as __typename, with no nested key, matching
    // how fromJson reads them back.
    `BidImpl_ResponseAdapter$Bid`.toJson(writer, customScalarAdapters, value.bid)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AuctionInformationModelImpl_ResponseAdapter$AllBid` : Adapter<AuctionInformationModel.AllBid> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads __typename, then hands the whole object to the fragment adapter for the bid fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionInformationModel.AllBid {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter reparse this object from its first field. Without it the
    // bid fields would already be consumed.
    reader.rewind()
    val bid = `BidImpl_ResponseAdapter$Bid`.fromJson(reader, customScalarAdapters)

    return AuctionInformationModel.AllBid(
        __typename = __typename ?: missingField(reader, "__typename"),
        bid = bid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionInformationModel.AllBid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Bid fields are written flat into this object beside __typename, the same shape fromJson
    // expects.
    `BidImpl_ResponseAdapter$Bid`.toJson(writer, customScalarAdapters, value.bid)
  }
}

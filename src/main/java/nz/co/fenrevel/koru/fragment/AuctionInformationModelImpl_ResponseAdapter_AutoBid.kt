package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AuctionInformationModelImpl_ResponseAdapter$AutoBid` : Adapter<AuctionInformationModel.AutoBid> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Takes __typename first, then parses the same object again as an AutoBid fragment.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionInformationModel.AutoBid {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding to the object start lets the AutoBid fragment adapter read its fields from the
    // same object. Skipping it leaves those fields unread and the parse fails.
    reader.rewind()
    val autoBid = `AutoBidImpl_ResponseAdapter$AutoBid`.fromJson(reader, customScalarAdapters)

    return AuctionInformationModel.AutoBid(
        __typename = __typename ?: missingField(reader, "__typename"),
        autoBid = autoBid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionInformationModel.AutoBid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // AutoBid fields share this object with __typename, with no wrapper key.
    `AutoBidImpl_ResponseAdapter$AutoBid`.toJson(writer, customScalarAdapters, value.autoBid)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AuctionInformationModelImpl_ResponseAdapter$YourAutoBid` : Adapter<AuctionInformationModel.YourAutoBid> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Same two-pass read as the other wrappers: __typename first, then the AutoBid fragment.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionInformationModel.YourAutoBid {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the AutoBid fragment adapter reparse this object from the start. Without it
    // the fragment's required fields would be reported missing.
    reader.rewind()
    val autoBid = `AutoBidImpl_ResponseAdapter$AutoBid`.fromJson(reader, customScalarAdapters)

    return AuctionInformationModel.YourAutoBid(
        __typename = __typename ?: missingField(reader, "__typename"),
        autoBid = autoBid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionInformationModel.YourAutoBid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written flat beside __typename, matching fromJson.
    `AutoBidImpl_ResponseAdapter$AutoBid`.toJson(writer, customScalarAdapters, value.autoBid)
  }
}

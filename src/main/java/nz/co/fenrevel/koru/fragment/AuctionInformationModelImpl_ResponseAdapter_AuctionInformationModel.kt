package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AuctionInformationModelImpl_ResponseAdapter$AuctionInformationModel` : Adapter<AuctionInformationModel> {
  /**
   * Indexes in this list must match the branches of the when below. Reordering it without
   * reordering them assigns values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("activeBids", "allBids", "autoBids", "yourAutoBids", "purchaseId", "tradeId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionInformationModel {
    var activeBids: List<AuctionInformationModel.ActiveBid>? = null
    var allBids: List<AuctionInformationModel.AllBid>? = null
    var autoBids: List<AuctionInformationModel.AutoBid>? = null
    var yourAutoBids: List<AuctionInformationModel.YourAutoBid>? = null
    var purchaseId: String? = null
    var tradeId: String? = null
    // Any name outside this list ends the loop, as does the end of the object. A repeated key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps each element so its adapter sees the whole element object, which the
        // rewind in the element adapter relies on. list() requires a JSON array.
        0 -> activeBids = `AuctionInformationModelImpl_ResponseAdapter$ActiveBid`.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> allBids = `AuctionInformationModelImpl_ResponseAdapter$AllBid`.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> autoBids = `AuctionInformationModelImpl_ResponseAdapter$AutoBid`.obj(true).list().fromJson(reader, customScalarAdapters)
        3 -> yourAutoBids = `AuctionInformationModelImpl_ResponseAdapter$YourAutoBid`.obj(true).list().fromJson(reader, customScalarAdapters)
        4 -> purchaseId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> tradeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The four bid lists are required, and a missing one fails through missingField. An empty
    // array is accepted. purchaseId and tradeId may be absent or null.
    return AuctionInformationModel(
        activeBids = activeBids ?: missingField(reader, "activeBids"),
        allBids = allBids ?: missingField(reader, "allBids"),
        autoBids = autoBids ?: missingField(reader, "autoBids"),
        yourAutoBids = yourAutoBids ?: missingField(reader, "yourAutoBids"),
        purchaseId = purchaseId,
        tradeId = tradeId
    )
  }

  /**
   * Field order here matches RESPONSE_NAMES, so output read back by fromJson lands in the same
   * slots.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuctionInformationModel) {
    writer.name("activeBids")
    `AuctionInformationModelImpl_ResponseAdapter$ActiveBid`.obj(true).list().toJson(writer, customScalarAdapters, value.activeBids)
    writer.name("allBids")
    `AuctionInformationModelImpl_ResponseAdapter$AllBid`.obj(true).list().toJson(writer, customScalarAdapters, value.allBids)
    writer.name("autoBids")
    `AuctionInformationModelImpl_ResponseAdapter$AutoBid`.obj(true).list().toJson(writer, customScalarAdapters, value.autoBids)
    writer.name("yourAutoBids")
    `AuctionInformationModelImpl_ResponseAdapter$YourAutoBid`.obj(true).list().toJson(writer, customScalarAdapters, value.yourAutoBids)
    writer.name("purchaseId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
    writer.name("tradeId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeId)
  }
}

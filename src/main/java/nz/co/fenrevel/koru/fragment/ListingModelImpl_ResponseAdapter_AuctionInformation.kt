package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingModelImpl_ResponseAdapter$AuctionInformation` : Adapter<ListingModel.AuctionInformation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingModel.AuctionInformation {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the AuctionInformationModel fragment can read the same object from its start,
    // including fields this loop skipped.
    reader.rewind()
    val auctionInformationModel =
        `AuctionInformationModelImpl_ResponseAdapter$AuctionInformationModel`.fromJson(reader,
        customScalarAdapters)
    // Checked only after the fragment is parsed, since the fragment read must happen while the
    // reader is positioned on this object.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ListingModel.AuctionInformation(
      __typename = __typename,
      auctionInformationModel = auctionInformationModel
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingModel.AuctionInformation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its own fields into the same JSON object, after __typename, with no
    // nested name.
    `AuctionInformationModelImpl_ResponseAdapter$AuctionInformationModel`.toJson(writer,
        customScalarAdapters, value.auctionInformationModel)
  }
}

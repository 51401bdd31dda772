package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.BidMetadataImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.CommonMetadataImpl_ResponseAdapter

/**
 * A Bid holds its __typename plus the CommonMetadata and BidMetadata fragments, all read from the
 * same JSON object.
 */
object Bid : Adapter<GetListingQuery.Bid> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Bid {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment adapter needs the reader at the start of the object, so it must be rewound
    // before each one; dropping the second rewind would leave BidMetadata reading past where
    // CommonMetadata stopped.
    reader.rewind()
    val commonMetadata1 = CommonMetadataImpl_ResponseAdapter.CommonMetadata.fromJson(reader,
        customScalarAdapters)
    reader.rewind()
    val bidMetadata1 = BidMetadataImpl_ResponseAdapter.BidMetadata.fromJson(reader,
        customScalarAdapters)
    return GetListingQuery.Bid(
      __typename = __typename ?: missingField(reader, "__typename"),
      commonMetadata = commonMetadata1,
      bidMetadata = bidMetadata1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.Bid
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Both fragments are written into the same object after __typename, in the same order as they
    // are read.
    CommonMetadataImpl_ResponseAdapter.CommonMetadata.toJson(writer, customScalarAdapters,
        value.commonMetadata)
    BidMetadataImpl_ResponseAdapter.BidMetadata.toJson(writer, customScalarAdapters,
        value.bidMetadata)
  }
}

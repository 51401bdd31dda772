package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.ListingBuyNowPurchase
import nz.co.fenrevel.koru.fragment.CommonMetadataImpl_ResponseAdapter_CommonMetadata

@Instrumented
public object GetListingForPurchaseQuery_ResponseAdapter_ListingBuyNowPurchase :
    Adapter<ListingBuyNowPurchase> {
  /**
   * Only __typename is selected here; the fields of the CommonMetadata fragment are read in a
   * second pass after rewind.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingBuyNowPurchase {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // The fragment adapter reads from the start of the same object, so it runs only after the
    // rewind above.
    val _commonMetadata = CommonMetadataImpl_ResponseAdapter_CommonMetadata.fromJson(reader,
        customScalarAdapters)
    // A missing __typename is reported only after the fragment has been read.
    return ListingBuyNowPurchase(
      __typename = __typename ?: missingField(reader, "__typename"),
      commonMetadata = _commonMetadata
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingBuyNowPurchase
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its own fields into the same object, with no wrapper key of its own.
    CommonMetadataImpl_ResponseAdapter_CommonMetadata.toJson(writer, customScalarAdapters,
        value.commonMetadata)
  }
}

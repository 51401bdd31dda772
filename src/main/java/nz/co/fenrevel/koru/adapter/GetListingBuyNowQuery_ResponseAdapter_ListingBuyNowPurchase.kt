package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_ListingBuyNowPurchase :
    Adapter<GetListingBuyNowQuery.ListingBuyNowPurchase> {
  /**
   * This is the only name read, and its index 0 must match the single when branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("availableTransferMethods")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.ListingBuyNowPurchase {
    // This field stays optional, so no missingField check follows and an absent key leaves it
    // null.
    var availableTransferMethods: List<TransferMethod>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null for the whole list, while list() on its own would require
        // every element to be present.
        0 -> availableTransferMethods =
            TransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetListingBuyNowQuery.ListingBuyNowPurchase(
      availableTransferMethods = availableTransferMethods
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.ListingBuyNowPurchase,
  ) {
    // The key is always written, even when the list is null, so the output always has the same
    // shape.
    writer.name("availableTransferMethods")
    TransferMethod_ResponseAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.availableTransferMethods)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter

@Instrumented
internal object `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingBuyNowPurchase` : Adapter<GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "availableTransferMethods"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase {
    // No missingField check follows, so an absent list and a null list both leave this null.
    var availableTransferMethods: List<TransferMethod>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself may be null, but each element goes through
        // TransferMethod_ResponseAdapter with no nullable(), so a null entry is not accepted.
        0 -> availableTransferMethods = TransferMethod_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase(
      availableTransferMethods = availableTransferMethods)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase) {
    writer.name("availableTransferMethods")
    // Writes the name even when the list is null, giving an explicit null in the output.
    TransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTransferMethods)
  }
}

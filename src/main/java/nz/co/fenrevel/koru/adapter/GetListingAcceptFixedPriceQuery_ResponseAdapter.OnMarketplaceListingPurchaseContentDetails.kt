package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter

/**
 * Adapter between JSON and OnMarketplaceListingPurchaseContentDetails. fromJson and toJson both
 * use the same five field names in the same order.
 */
@Instrumented
public object OnMarketplaceListingPurchaseContentDetails :
    Adapter<GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails> {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "yourDeliveryOptions",
    "yourTransferMethods",
    "afterPayDetails",
    "footnotes",
    "fixedPriceOfferDetails"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails {
    var _yourDeliveryOptions: GetListingAcceptFixedPriceQuery.YourDeliveryOptions? = null
    var _yourTransferMethods: List<TransferMethod>? = null
    var _afterPayDetails: GetListingAcceptFixedPriceQuery.AfterPayDetails? = null
    var _footnotes: List<String>? = null
    var _fixedPriceOfferDetails: GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails? = null
    while (true) {
      // Fields may come in any order. The loop ends at the first name not in the list, including
      // the end of the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _yourDeliveryOptions =
            YourDeliveryOptions.obj().fromJson(reader, customScalarAdapters)
        1 -> _yourTransferMethods =
            TransferMethod_ResponseAdapter.list().fromJson(reader,
            customScalarAdapters)
        // afterPayDetails and fixedPriceOfferDetails are wrapped in nullable, so a JSON null is
        // accepted and they are not checked afterwards.
        2 -> _afterPayDetails =
            AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
        4 -> _fixedPriceOfferDetails =
            FixedPriceOfferDetails.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the three non-nullable fields are checked. missingField throws, so the constructor
    // never receives null for them.
    val __yourDeliveryOptions = _yourDeliveryOptions
    if (__yourDeliveryOptions == null) {
      missingField(reader, "yourDeliveryOptions")
    }
    val __yourTransferMethods = _yourTransferMethods
    if (__yourTransferMethods == null) {
      missingField(reader, "yourTransferMethods")
    }
    val __footnotes = _footnotes
    if (__footnotes == null) {
      missingField(reader, "footnotes")
    }
    return GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails(
      yourDeliveryOptions = __yourDeliveryOptions,
      yourTransferMethods = __yourTransferMethods,
      afterPayDetails = _afterPayDetails,
      footnotes = __footnotes,
      fixedPriceOfferDetails = _fixedPriceOfferDetails,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails,
  ) {
    writer.name("yourDeliveryOptions")
    YourDeliveryOptions.obj().toJson(writer, customScalarAdapters, value.yourDeliveryOptions)
    writer.name("yourTransferMethods")
    TransferMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.yourTransferMethods)
    writer.name("afterPayDetails")
    AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
    writer.name("footnotes")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.footnotes)
    writer.name("fixedPriceOfferDetails")
    FixedPriceOfferDetails.obj().nullable().toJson(writer, customScalarAdapters, value.fixedPriceOfferDetails)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_SellerRefundTradeItemTransfer : Adapter<GetListingQuery.SellerRefundTradeItemTransfer> {
  /**
   * Positions here are the indices matched in fromJson; reordering the list without the branches
   * would assign values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "isAllowed",
    "isValid",
    "tradeItemRefundDetails"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerRefundTradeItemTransfer {
    var isAllowed: Boolean? = null
    var isValid: Boolean? = null
    var tradeItemRefundDetails: List<GetListingQuery.TradeItemRefundDetail>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // isValid may be JSON null or absent, so it uses the nullable adapter and is passed
        // through without a missingField check.
        1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The whole list may be null, but each element inside it is a required object.
        2 -> tradeItemRefundDetails = GetListingQuery_ResponseAdapter_TradeItemRefundDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only isAllowed is mandatory; a missing isValid or tradeItemRefundDetails simply stays null.
    return GetListingQuery.SellerRefundTradeItemTransfer(
      isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
      isValid = isValid,
      tradeItemRefundDetails = tradeItemRefundDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerRefundTradeItemTransfer) {
    writer.name("isAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

    writer.name("isValid")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    writer.name("tradeItemRefundDetails")
    GetListingQuery_ResponseAdapter_TradeItemRefundDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.tradeItemRefundDetails)

  }
}

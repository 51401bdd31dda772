package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$BuyNowDetails` : Adapter<GetListingBuyNowQuery.BuyNowDetails> {
  /**
   * Index order drives the when branches below: 0 serviceFeeText, 1 notices, 2
   * buyerProtectionDetails, 3 priceSummary.
   */
  private val RESPONSE_NAMES: List<String> = listOf("serviceFeeText", "notices", "buyerProtectionDetails", "priceSummary")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.BuyNowDetails {
    var _serviceFeeText: String? = null
    var _notices: List<GetListingBuyNowQuery.Notice>? = null
    var _buyerProtectionDetails: GetListingBuyNowQuery.BuyerProtectionDetails? = null
    var _priceSummary: GetListingBuyNowQuery.PriceSummary? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter lets a JSON null through, so serviceFeeText stays null both when
        // it is absent and when it is explicitly null.
        0 -> _serviceFeeText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list() wraps each element adapter; an empty JSON array gives an empty list, not a
        // missing field.
        1 -> _notices = `GetListingBuyNowQuery_ResponseAdapter$Notice`.obj(true).list().fromJson(reader, customScalarAdapters)
        // nullable() accepts a JSON null for the object; only this field and serviceFeeText may be
        // null in the result.
        2 -> _buyerProtectionDetails = `GetListingBuyNowQuery_ResponseAdapter$BuyerProtectionDetails`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> _priceSummary = `GetListingBuyNowQuery_ResponseAdapter$PriceSummary`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // notices and priceSummary are required and go through missingField; the two nullable fields
    // are passed through as read.
    return GetListingBuyNowQuery.BuyNowDetails(
      serviceFeeText = _serviceFeeText,
      notices = _notices ?: missingField(reader, "notices"),
      buyerProtectionDetails = _buyerProtectionDetails,
      priceSummary = _priceSummary ?: missingField(reader, "priceSummary")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.BuyNowDetails
  ) {
    writer.name("serviceFeeText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)

    writer.name("notices")
    `GetListingBuyNowQuery_ResponseAdapter$Notice`.obj(true).list().toJson(writer, customScalarAdapters, value.notices)

    writer.name("buyerProtectionDetails")
    // The same nullable() wrapper is used when writing, so a null value is emitted as a JSON null
    // rather than skipped.
    `GetListingBuyNowQuery_ResponseAdapter$BuyerProtectionDetails`.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.buyerProtectionDetails)

    writer.name("priceSummary")
    `GetListingBuyNowQuery_ResponseAdapter$PriceSummary`.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
  }
}

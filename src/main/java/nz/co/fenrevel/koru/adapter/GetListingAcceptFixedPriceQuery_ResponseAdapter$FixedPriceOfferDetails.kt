package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

/**
 * Adapter for FixedPriceOfferDetails. notices and priceSummary are required, and
 * buyerProtectionDetails may be null.
 */
@Instrumented
public object `GetListingAcceptFixedPriceQuery_ResponseAdapter$FixedPriceOfferDetails` : Adapter<GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "notices",
    "buyerProtectionDetails",
    "priceSummary",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails {
    var _notices: List<GetListingAcceptFixedPriceQuery.Notice>? = null
    var _buyerProtectionDetails: GetListingAcceptFixedPriceQuery.BuyerProtectionDetails? = null
    var _priceSummary: GetListingAcceptFixedPriceQuery.PriceSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each nested object. Their adapters read __typename and then rewind,
        // which needs the buffered copy. A null element in the notices list is not accepted,
        // because the element adapter is not wrapped in nullable.
        0 -> _notices = `GetListingAcceptFixedPriceQuery_ResponseAdapter$Notice`.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> _buyerProtectionDetails = `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerProtectionDetails`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> _priceSummary = `GetListingAcceptFixedPriceQuery_ResponseAdapter$PriceSummary`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty notices list is valid. Only a missing notices or priceSummary field makes
    // missingField throw.
    return GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails(
      notices = _notices ?: missingField(reader, "notices"),
      buyerProtectionDetails = _buyerProtectionDetails,
      priceSummary = _priceSummary ?: missingField(reader, "priceSummary")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES. The reader does not require this
    // order, since selectName matches by name.
    writer.name("notices")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$Notice`.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
    writer.name("buyerProtectionDetails")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerProtectionDetails`.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
    writer.name("priceSummary")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$PriceSummary`.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
  }
}

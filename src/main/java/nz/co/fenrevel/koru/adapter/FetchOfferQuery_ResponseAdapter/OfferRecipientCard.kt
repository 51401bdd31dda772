package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * The offer details card. It has three nullable objects and three required fields: the display
 * date, the expiration date and the payment option.
 */
@Instrumented
public object OfferRecipientCard : Adapter<FetchOfferQuery.OfferRecipientCard> {
  private val RESPONSE_NAMES: List<String> = listOf("deliveryOption", "offerPrice",
      "expirationDateDisplayValue", "expirationDate", "paymentOption", "proposedByMemberSummary")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.OfferRecipientCard {
    var _deliveryOption: FetchOfferQuery.DeliveryOption? = null
    var _offerPrice: FetchOfferQuery.OfferPrice? = null
    var _expirationDateDisplayValue: String? = null
    var _expirationDate: Instant? = null
    var _paymentOption: String? = null
    var _proposedByMemberSummary: FetchOfferQuery.ProposedByMemberSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets an explicit JSON null through as null for the optional objects.
        0 -> _deliveryOption = DeliveryOption.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers the object, because OfferPrice rewinds the reader to read its
        // fragment.
        1 -> _offerPrice = OfferPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> _expirationDateDisplayValue = StringAdapter.fromJson(reader,
            customScalarAdapters)
        // The date is parsed by JavaInstantAdapter into a java.time.Instant.
        3 -> _expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        4 -> _paymentOption = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _proposedByMemberSummary = ProposedByMemberSummary.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // deliveryOption and offerPrice are not checked, so they stay null when absent or null.
    val deliveryOption = _deliveryOption
    val offerPrice = _offerPrice
    val expirationDateDisplayValue = _expirationDateDisplayValue
    // The display string and the Instant are checked separately, so either one missing throws.
    if (expirationDateDisplayValue == null) {
      missingField(reader, "expirationDateDisplayValue")
    }
    val expirationDate = _expirationDate
    if (expirationDate == null) {
      missingField(reader, "expirationDate")
    }
    val paymentOption = _paymentOption
    if (paymentOption == null) {
      missingField(reader, "paymentOption")
    }
    // The proposing member summary is optional and is passed through as null.
    val proposedByMemberSummary = _proposedByMemberSummary
    return FetchOfferQuery.OfferRecipientCard(
      deliveryOption = deliveryOption,
      offerPrice = offerPrice,
      expirationDateDisplayValue = expirationDateDisplayValue,
      expirationDate = expirationDate,
      paymentOption = paymentOption,
      proposedByMemberSummary = proposedByMemberSummary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.OfferRecipientCard
  ) {
    writer.name("deliveryOption")
    DeliveryOption.obj().nullable().toJson(writer, customScalarAdapters,
        value.deliveryOption)
    writer.name("offerPrice")
    // Writing uses the same buffered, nullable wrapping as reading.
    OfferPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.offerPrice)
    writer.name("expirationDateDisplayValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.expirationDateDisplayValue)
    writer.name("expirationDate")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    writer.name("paymentOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentOption)
    writer.name("proposedByMemberSummary")
    ProposedByMemberSummary.obj().nullable().toJson(writer, customScalarAdapters,
        value.proposedByMemberSummary)
  }
}

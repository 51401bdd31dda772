package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PublicPurchasePaymentStatus_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$BuyerContentCard` : Adapter<GetListingQuery.BuyerContentCard> {
  /**
   * Index positions here map to the numbered when branches; reordering or inserting a name shifts
   * every branch after it.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "sellerEmail",
      "sellerUsername",
      "paymentMethod",
      "availablePaymentMethods",
      "deliveryOptionRequiresBuyerInformation",
      "publicPaymentStatus",
      "reference",
      "soldDateTime",
      "tradeItemModel",
      "purchaseBuyerInformation",
      "deliveryOption",
      "priceSummary"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard {
    var sellerEmail: String? = null
    var sellerUsername: String? = null
    var paymentMethod: BuyerTransferMethod? = null
    var availablePaymentMethods: List<BuyerTransferMethod>? = null
    var deliveryOptionRequiresBuyerInformation: Boolean? = null
    var publicPaymentStatus: PublicPurchasePaymentStatus? = null
    var reference: String? = null
    var soldDateTime: java.time.Instant? = null
    var tradeItemModel: nz.co.fenrevel.koru.GetListingQuery.TradeItemModel1? = null
    var purchaseBuyerInformation: nz.co.fenrevel.koru.GetListingQuery.PurchaseBuyerInformation1? =
        null
    var deliveryOption: nz.co.fenrevel.koru.GetListingQuery.DeliveryOption? = null
    var priceSummary: nz.co.fenrevel.koru.GetListingQuery.PriceSummary? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sellerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Fields read through nullable() adapters may legitimately stay null; the rest use
        // non-null adapters and are checked after the loop.
        2 -> paymentMethod =
            BuyerTransferMethod_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        // The list itself may be null, but its elements are read with a non-null adapter, so a
        // null entry inside the list fails to parse.
        3 -> availablePaymentMethods =
            BuyerTransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
                customScalarAdapters)
        // BooleanAdapter is non-null, so a JSON null here fails while reading rather than reaching
        // the missingField check.
        4 -> deliveryOptionRequiresBuyerInformation =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> publicPaymentStatus =
            PublicPurchasePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        6 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> soldDateTime = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        8 -> tradeItemModel =
            `GetListingQuery_ResponseAdapter$TradeItemModel1`.obj(true).fromJson(reader, customScalarAdapters)
        9 -> purchaseBuyerInformation =
            `GetListingQuery_ResponseAdapter$PurchaseBuyerInformation1`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        // deliveryOption and purchaseBuyerInformation are optional objects, so they carry no
        // missingField check.
        10 -> deliveryOption =
            `GetListingQuery_ResponseAdapter$DeliveryOption`.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        11 -> priceSummary =
            `GetListingQuery_ResponseAdapter$PriceSummary`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks cover fields that were absent from the response entirely; each one fails
    // through missingField before the !! below can run.
    if (deliveryOptionRequiresBuyerInformation == null) {
      missingField(reader, "deliveryOptionRequiresBuyerInformation")
    }
    if (publicPaymentStatus == null) {
      missingField(reader, "publicPaymentStatus")
    }
    if (reference == null) {
      missingField(reader, "reference")
    }
    if (tradeItemModel == null) {
      missingField(reader, "tradeItemModel")
    }
    if (priceSummary == null) {
      missingField(reader, "priceSummary")
    }
    // The !! casts are only reached after the missingField checks above, which cover every field
    // asserted here.
    return nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard(
      sellerEmail,
      sellerUsername,
      paymentMethod,
      availablePaymentMethods,
      deliveryOptionRequiresBuyerInformation!!,
      publicPaymentStatus!!,
      reference!!,
      soldDateTime,
      tradeItemModel!!,
      purchaseBuyerInformation,
      deliveryOption,
      priceSummary!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerContentCard
  ) {
    // Output mirrors the read order so a written value can be read back by fromJson with the same
    // field positions.
    writer.name("sellerEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerEmail)
    writer.name("sellerUsername")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerUsername)
    writer.name("paymentMethod")
    BuyerTransferMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentMethod)
    writer.name("availablePaymentMethods")
    BuyerTransferMethod_ResponseAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.availablePaymentMethods)
    writer.name("deliveryOptionRequiresBuyerInformation")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.deliveryOptionRequiresBuyerInformation)
    writer.name("publicPaymentStatus")
    PublicPurchasePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.publicPaymentStatus)
    writer.name("reference")
    StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    writer.name("soldDateTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.soldDateTime)
    writer.name("tradeItemModel")
    `GetListingQuery_ResponseAdapter$TradeItemModel1`.obj(true).toJson(writer, customScalarAdapters,
        value.tradeItemModel)
    writer.name("purchaseBuyerInformation")
    `GetListingQuery_ResponseAdapter$PurchaseBuyerInformation1`.obj(
        true).nullable().toJson(writer,
        customScalarAdapters, value.purchaseBuyerInformation)
    writer.name("deliveryOption")
    `GetListingQuery_ResponseAdapter$DeliveryOption`.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.deliveryOption)
    writer.name("priceSummary")
    `GetListingQuery_ResponseAdapter$PriceSummary`.obj(true).toJson(writer, customScalarAdapters,
        value.priceSummary)
  }
}

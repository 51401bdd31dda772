package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.PublicPurchasePaymentStatus_ResponseAdapter

object `GetListingQuery_ResponseAdapter$SellerContentCard` : Adapter<GetListingQuery.SellerContentCard> {
  /**
   * Branch numbers in fromJson follow this order exactly; twelve names map to indices 0 through
   * 11.
   */
  private val RESPONSE_NAMES = listOf(
  "availablePaymentMethods",
  "buyerEmail",
  "buyerUsername",
  "paymentMethod",
  "publicPaymentStatus",
  "reference",
  "soldDateTime",
  "purchaseBuyerInformation",
  "price",
  "tradeItemModel",
  "trade",
  "refunds"
  )

  /**
   * Five fields are required (publicPaymentStatus, reference, price, tradeItemModel, refunds); the
   * rest are nullable and stay null when absent or sent as null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerContentCard {
    var availablePaymentMethods: List<nz.co.fenrevel.koru.type.BuyerTransferMethod>? = null
    var buyerEmail: kotlin.String? = null
    var buyerUsername: kotlin.String? = null
    var paymentMethod: nz.co.fenrevel.koru.type.BuyerTransferMethod? = null
    var publicPaymentStatus: nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus? = null
    var reference: kotlin.String? = null
    var soldDateTime: java.time.Instant? = null
    var purchaseBuyerInformation: GetListingQuery.PurchaseBuyerInformation? = null
    var price: GetListingQuery.Price? = null
    var tradeItemModel: GetListingQuery.TradeItemModel? = null
    var trade: GetListingQuery.Trade? = null
    var refunds: List<GetListingQuery.Refund>? = null

    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Only the outer list may be null; list() here has no nullable element adapter, so
        // elements must be non-null.
        0 -> availablePaymentMethods =
            BuyerTransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
                customScalarAdapters)
        1 -> buyerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> buyerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> paymentMethod =
            BuyerTransferMethod_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        // No nullable() wrapper, so a JSON null for this field is rejected by the adapter rather
        // than stored.
        4 -> publicPaymentStatus =
            PublicPurchasePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        5 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
        // Instant is a custom scalar handled by JavaInstantAdapter; nullable() lets a missing sale
        // time pass through.
        6 -> soldDateTime = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        7 -> purchaseBuyerInformation =
            `GetListingQuery_ResponseAdapter$PurchaseBuyerInformation`.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        8 -> price = `GetListingQuery_ResponseAdapter$Price`.obj(true).fromJson(reader, customScalarAdapters)
        9 -> tradeItemModel = `GetListingQuery_ResponseAdapter$TradeItemModel`.obj(true).fromJson(reader,
            customScalarAdapters)
        10 -> trade = `GetListingQuery_ResponseAdapter$Trade`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // refunds is a required list of non-null objects; an empty array is accepted, a null is
        // not.
        11 -> refunds = `GetListingQuery_ResponseAdapter$Refund`.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // The required fields go through missingField, which throws, so a returned card always has
    // them set.
    return GetListingQuery.SellerContentCard(
      availablePaymentMethods = availablePaymentMethods,
      buyerEmail = buyerEmail,
      buyerUsername = buyerUsername,
      paymentMethod = paymentMethod,
      publicPaymentStatus = publicPaymentStatus ?: missingField(reader, "publicPaymentStatus"),
      reference = reference ?: missingField(reader, "reference"),
      soldDateTime = soldDateTime,
      purchaseBuyerInformation = purchaseBuyerInformation,
      price = price ?: missingField(reader, "price"),
      tradeItemModel = tradeItemModel ?: missingField(reader, "tradeItemModel"),
      trade = trade,
      refunds = refunds ?: missingField(reader, "refunds")
    )
  }

  /**
   * Each field is written with the same adapter chain used to read it, so the output round-trips
   * through fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerContentCard) {
    writer.name("availablePaymentMethods")
    BuyerTransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
    writer.name("buyerEmail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerEmail)
    writer.name("buyerUsername")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerUsername)
    writer.name("paymentMethod")
    BuyerTransferMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    writer.name("publicPaymentStatus")
    PublicPurchasePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.publicPaymentStatus)
    writer.name("reference")
    StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    writer.name("soldDateTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.soldDateTime)
    writer.name("purchaseBuyerInformation")
    `GetListingQuery_ResponseAdapter$PurchaseBuyerInformation`.obj(true).nullable().toJson(writer, customScalarAdapters, value.purchaseBuyerInformation)
    writer.name("price")
    `GetListingQuery_ResponseAdapter$Price`.obj(true).toJson(writer, customScalarAdapters, value.price)
    writer.name("tradeItemModel")
    `GetListingQuery_ResponseAdapter$TradeItemModel`.obj(true).toJson(writer, customScalarAdapters, value.tradeItemModel)
    writer.name("trade")
    `GetListingQuery_ResponseAdapter$Trade`.obj().nullable().toJson(writer, customScalarAdapters, value.trade)
    writer.name("refunds")
    `GetListingQuery_ResponseAdapter$Refund`.obj().list().toJson(writer, customScalarAdapters, value.refunds)
  }
}

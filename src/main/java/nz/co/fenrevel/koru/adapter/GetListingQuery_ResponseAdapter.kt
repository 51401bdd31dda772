package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import java.time.Instant
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchaseBuyerInformationImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.koru.type.adapter.OnSiteTransferRefundType_ResponseAdapter
import nz.co.fenrevel.koru.fragment.TradeItemModelImpl_ResponseAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter

/**
 * Each nested adapter converts one selection set of GetListingQuery between JSON and its model
 * class. toJson writes the fields in the same names and order that fromJson expects.
 */
public object GetListingQuery_ResponseAdapter {
  @Instrumented
  public object ListingManagementContentCard : Adapter<GetListingQuery.ListingManagementContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename", "openOfferCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingManagementContentCard {
      var __typename: String? = null
      var openOfferCount: Long? = null
      var onMarketplaceSellerManagementContentCardV1: GetListingQuery.OnMarketplaceSellerManagementContentCardV1? = null

      // selectName returns the index of a known name in RESPONSE_NAMES, or a value outside it once
      // the object has no more known names. That value ends the loop. Only indices 0 and 1 are
      // handled, so RESPONSE_NAMES order must match these branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // openOfferCount is nullable, so an explicit JSON null is accepted and an absent field
          // also leaves it null.
          1 -> openOfferCount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename must be read before the type condition below can be checked, which is why this
      // is a check and not a missingField call.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is parsed only when __typename matches this type, taking skip/include false
      // variables and deferred fragments into account. For any other type the field stays null.
      if (possibleTypes("MarketplaceSellerManagementContentCardV1").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // Rewinding lets the fragment adapter read the same JSON object again. Without it the
        // reader would sit past the fields already consumed, and the fragment would see none of
        // them.
        reader.rewind()
        onMarketplaceSellerManagementContentCardV1 =
            OnMarketplaceSellerManagementContentCardV1.fromJson(reader, customScalarAdapters)
      }

      return GetListingQuery.ListingManagementContentCard(
        __typename = __typename,
        openOfferCount = openOfferCount,
        onMarketplaceSellerManagementContentCardV1 =
            onMarketplaceSellerManagementContentCardV1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingManagementContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("openOfferCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.openOfferCount)

      // Fragment fields are written after the shared ones, into the same JSON object, and only
      // when the fragment was matched on read.
      value.onMarketplaceSellerManagementContentCardV1?.let { 
        OnMarketplaceSellerManagementContentCardV1.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  @Instrumented
  public object ListingPurchaseContentCard : Adapter<GetListingQuery.ListingPurchaseContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingPurchaseContentCard {
      var __typename: String? = null
      var onMarketplaceListingPurchaseContentDetails: GetListingQuery.OnMarketplaceListingPurchaseContentDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // As in ListingManagementContentCard, rewinding lets the fragment re-read the object's
        // fields from its start.
        reader.rewind()
        onMarketplaceListingPurchaseContentDetails =
            OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
      }

      return GetListingQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails =
            onMarketplaceListingPurchaseContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onMarketplaceListingPurchaseContentDetails?.let { 
        OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  @Instrumented
  public object ListingStats : Adapter<GetListingQuery.ListingStats> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "watchlistCount", "viewCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingStats {
      var watchlistCount: Int? = null
      var viewCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> watchlistCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts are non-null Int. A missing field, or a null left by the loop, fails through
      // missingField rather than defaulting to 0.
      if (watchlistCount == null) {
        missingField(reader, "watchlistCount")
      }
      if (viewCount == null) {
        missingField(reader, "viewCount")
      }

      return GetListingQuery.ListingStats(
        watchlistCount = watchlistCount,
        viewCount = viewCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingStats,
    ) {
      writer.name("watchlistCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.watchlistCount)

      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
    }
  }

  @Instrumented
  public object MakeAnOfferDetails : Adapter<GetListingQuery.MakeAnOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeAnOfferDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields share this object's JSON, so the reader is rewound and the same
      // object is read again from its start. Unlike the typed branches above, this fragment is
      // always parsed, whatever the __typename.
      reader.rewind()
      val onMakeAnOfferDetails = OnMakeAnOfferDetails.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return GetListingQuery.MakeAnOfferDetails(
        __typename = __typename,
        onMakeAnOfferDetails = onMakeAnOfferDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeAnOfferDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into this same object, with no extra name or nesting.
      OnMakeAnOfferDetails.toJson(writer, customScalarAdapters, value.onMakeAnOfferDetails)
    }
  }

  @Instrumented
  public object MakeOfferOnListing : Adapter<GetListingQuery.MakeOfferOnListing> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "isAllowed", "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isValid is nullable and has no missingField check below, so it may be absent.
          // isAllowed, by contrast, is required.
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAllowed uses the non-null BooleanAdapter, so a missing value fails the whole parse.
      if (isAllowed == null) {
        missingField(reader, "isAllowed")
      }

      return GetListingQuery.MakeOfferOnListing(
        isAllowed = isAllowed,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  @Instrumented
  public object MinimumNextBidPrice : Adapter<GetListingQuery.MinimumNextBidPrice> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MinimumNextBidPrice {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is a required Double. It is read as-is, with no rounding or range check.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return GetListingQuery.MinimumNextBidPrice(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MinimumNextBidPrice,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  public object MyFenreVelListingContentCard : Adapter<GetListingQuery.MyFenreVelListingContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MyFenreVelListingContentCard {
      var details: GetListingQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) marks Details as a composite object read as a nested JSON object. Its own
          // adapter handles the inner fields.
          0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (details == null) {
        missingField(reader, "details")
      }

      return GetListingQuery.MyFenreVelListingContentCard(
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MyFenreVelListingContentCard,
    ) {
      writer.name("details")
      // This must use the same obj(true) wrapping as fromJson, so that written JSON reads back in
      // the same shape.
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  @Instrumented
  object Product : Adapter<GetListingQuery.Product> {
    /**
     * The order of this list fixes the indices used in the when branches of fromJson; reordering
     * it without updating them mismatches fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "productTypeId",
      "attributes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Product {
      var _productTypeId: String? = null
      var _attributes: List<GetListingQuery.Attribute1>? = null
      // Fields may arrive in any order; selectName maps each known name to its index in
      // RESPONSE_NAMES and returns a non-matching value once the object has no more known fields,
      // which ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each attribute element is read as an object with buffering enabled, which its own
          // adapter may need to rewind, and a null list element is not accepted.
          1 -> _attributes = Attribute1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked only after the loop, so a missing key fails with the field
      // name instead of producing a partly filled object.
      val __productTypeId = _productTypeId
      if (__productTypeId === null) {
        missingField(reader, "productTypeId")
      }
      val __attributes = _attributes
      if (__attributes === null) {
        missingField(reader, "attributes")
      }
      return GetListingQuery.Product(
        productTypeId = __productTypeId,
        attributes = __attributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Product
    ) {
      writer.name("productTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)

      writer.name("attributes")
      Attribute1.obj(true).list().toJson(writer, customScalarAdapters,
          value.attributes)
    }
  }

  @Instrumented
  object Refund : Adapter<GetListingQuery.Refund> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "refundedAmount",
      "refundedAt",
      "refundType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Refund {
      var _refundedAmount: GetListingQuery.RefundedAmount? = null
      var _refundedAt: Instant? = null
      var _refundType: OnSiteTransferRefundType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refundedAmount = RefundedAmount.obj().fromJson(reader,
              customScalarAdapters)
          // refundedAt may be absent or null; it is not checked after the loop and passes through
          // as null.
          1 -> _refundedAt = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // refundType goes through the enum adapter; if the key is absent the check below raises
          // a missing-field error.
          2 -> _refundType = OnSiteTransferRefundType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      val __refundedAmount = _refundedAmount
      if (__refundedAmount === null) {
        missingField(reader, "refundedAmount")
      }
      val __refundType = _refundType
      if (__refundType === null) {
        missingField(reader, "refundType")
      }
      return GetListingQuery.Refund(
        refundedAmount = __refundedAmount,
        refundedAt = _refundedAt,
        refundType = __refundType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Refund
    ) {
      writer.name("refundedAmount")
      RefundedAmount.obj().toJson(writer, customScalarAdapters, value.refundedAmount)

      // A null refundedAt is written as an explicit null rather than omitting the key.
      writer.name("refundedAt")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.refundedAt)

      writer.name("refundType")
      OnSiteTransferRefundType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.refundType)
    }
  }

  @Instrumented
  object RefundedAmount : Adapter<GetListingQuery.RefundedAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.RefundedAmount {
      var _amount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is a required double; a JSON null here fails inside DoubleAdapter rather than
          // reaching the missing-field check.
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __amount = _amount
      if (__amount === null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.RefundedAmount(
        amount = __amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.RefundedAmount
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  object PurchaseBuyerInformation : Adapter<GetListingQuery.PurchaseBuyerInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PurchaseBuyerInformation {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename = _typename
      // The typename is read first, then the reader is rewound so the fragment adapter can read
      // the same object again from its start; without the rewind the fragment would start past the
      // fields already consumed.
      reader.rewind()
      val purchaseBuyerInformation =
          PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.fromJson(reader,
          customScalarAdapters)
      // The missing-typename check runs after the fragment is parsed, so a fragment parse failure
      // surfaces before the missing-field error.
      if (__typename === null) {
        missingField(reader, "__typename")
      }
      return GetListingQuery.PurchaseBuyerInformation(
        __typename = __typename,
        purchaseBuyerInformation = purchaseBuyerInformation
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PurchaseBuyerInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into the same object, without a name, so they sit
      // beside __typename rather than nested under a key.
      PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }

  @Instrumented
  object PurchaseBuyerInformation1 : Adapter<GetListingQuery.PurchaseBuyerInformation1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PurchaseBuyerInformation1 {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename = _typename
      // The reader is rewound after reading the typename so the fragment adapter sees the whole
      // object again; dropping this would make the fragment parse from the end of the object.
      reader.rewind()
      val purchaseBuyerInformation =
          PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.fromJson(reader,
          customScalarAdapters)
      if (__typename === null) {
        missingField(reader, "__typename")
      }
      return GetListingQuery.PurchaseBuyerInformation1(
        __typename = __typename,
        purchaseBuyerInformation = purchaseBuyerInformation
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PurchaseBuyerInformation1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PurchaseBuyerInformationImpl_ResponseAdapter.PurchaseBuyerInformation.toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
  }

  @Instrumented
  object PriceSummary1 : Adapter<GetListingQuery.PriceSummary1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PriceSummary1 {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename = _typename
      // Unlike the other adapters, a missing typename here throws IllegalStateException directly,
      // because the typename is needed to decide whether the fragment applies.
      if (__typename === null) {
        throw IllegalStateException("__typename was not found")
      }
      // Stays null when the runtime typename is not BuyerPurchasePriceSummary; the fragment fields
      // are then skipped entirely.
      var purchasePriceSummary: PurchasePriceSummary? = null
      // The fragment is parsed only if the typename matches the possible types and the skip,
      // include and defer conditions in customScalarAdapters allow it.
      if(evaluate(expression =
    possibleTypes("BuyerPurchasePriceSummary"), falseVariables =
    customScalarAdapters.falseVariables, runtimeTypename = __typename, deferredFragmentIdentifiers
    = customScalarAdapters.deferredFragmentIdentifiers, inlineFragmentIdentifier = null)) {
        // The rewind is needed only on the matching branch; otherwise the reader stays past the
        // object, which the caller expects.
        reader.rewind()
        purchasePriceSummary =
            PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader,
            customScalarAdapters)
      }
      return GetListingQuery.PriceSummary1(
        __typename = __typename,
        purchasePriceSummary = purchasePriceSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.PriceSummary1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written only when they were parsed, so a non-matching type
      // serializes as just its typename.
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer,
            customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  @Instrumented
  object RefundableAmount : Adapter<GetListingQuery.RefundableAmount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.RefundableAmount {
      var _amount: Double? = null
      var _currency: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // currency is optional; an absent or null value leaves it null, and only amount is
          // enforced below.
          1 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __amount = _amount
      if (__amount === null) {
        missingField(reader, "amount")
      }
      return GetListingQuery.RefundableAmount(
        amount = __amount,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.RefundableAmount
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      // A null currency is written out as an explicit null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object TradeAction : Adapter<GetListingQuery.TradeAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "sellerAutoSuccessFeeRefund",
      "sellerRefundTradeItemTransfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeAction {
      var sellerAutoSuccessFeeRefund: GetListingQuery.SellerAutoSuccessFeeRefund? = null
      var sellerRefundTradeItemTransfer: GetListingQuery.SellerRefundTradeItemTransfer? = null
      while (true) {
        // selectName gives the index of a known field in RESPONSE_NAMES, so the order of that list
        // must match these cases; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nullable, so a missing or null value leaves the field null and never
          // raises missingField.
          0 -> sellerAutoSuccessFeeRefund = SellerAutoSuccessFeeRefund.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> sellerRefundTradeItemTransfer = SellerRefundTradeItemTransfer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingQuery.TradeAction(
        sellerAutoSuccessFeeRefund = sellerAutoSuccessFeeRefund,
        sellerRefundTradeItemTransfer = sellerRefundTradeItemTransfer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeAction
    ) {
      writer.name("sellerAutoSuccessFeeRefund")
      SellerAutoSuccessFeeRefund.obj().nullable().toJson(writer, customScalarAdapters, value.sellerAutoSuccessFeeRefund)
      writer.name("sellerRefundTradeItemTransfer")
      SellerRefundTradeItemTransfer.obj().nullable().toJson(writer, customScalarAdapters, value.sellerRefundTradeItemTransfer)
    }
  }

  object TradeItemModel : Adapter<GetListingQuery.TradeItemModel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemModel {
      // Null until read; a response without __typename fails through missingField after the
      // fragment has been parsed.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter reads the same fields again,
      // __typename included; without it the fragment would see only what follows.
      reader.rewind()
      val tradeItemModel =
          TradeItemModelImpl_ResponseAdapter.TradeItemModel.fromJson(reader, customScalarAdapters)

      return GetListingQuery.TradeItemModel(
        __typename = __typename ?: missingField(reader, "__typename"),
        tradeItemModel = tradeItemModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemModel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the object already opened, so no name is written
      // first; its fields follow __typename at the same level.
      TradeItemModelImpl_ResponseAdapter.TradeItemModel.toJson(writer, customScalarAdapters, value.tradeItemModel)
    }
  }

  object TradeItemModel1 : Adapter<GetListingQuery.TradeItemModel1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemModel1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in TradeItemModel: the fragment adapter must read the object from its first
      // field.
      reader.rewind()
      val tradeItemModel =
          TradeItemModelImpl_ResponseAdapter.TradeItemModel.fromJson(reader, customScalarAdapters)

      return GetListingQuery.TradeItemModel1(
        __typename = __typename ?: missingField(reader, "__typename"),
        tradeItemModel = tradeItemModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemModel1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TradeItemModelImpl_ResponseAdapter.TradeItemModel.toJson(writer, customScalarAdapters, value.tradeItemModel)
    }
  }

  object TradeItemRefundDetail : Adapter<GetListingQuery.TradeItemRefundDetail> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "refundableAmount",
      "tradeItemId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.TradeItemRefundDetail {
      var refundableAmount: GetListingQuery.RefundableAmount? = null
      var tradeItemId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not nullable here: a null refundableAmount gives an error in obj() rather than a null
          // field.
          0 -> refundableAmount = RefundableAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> tradeItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is absent from the object, missingField raises an
      // error naming it.
      return GetListingQuery.TradeItemRefundDetail(
        refundableAmount = refundableAmount ?: missingField(reader, "refundableAmount"),
        tradeItemId = tradeItemId ?: missingField(reader, "tradeItemId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.TradeItemRefundDetail
    ) {
      writer.name("refundableAmount")
      RefundableAmount.obj().toJson(writer, customScalarAdapters, value.refundableAmount)
      writer.name("tradeItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeItemId)
    }
  }

  object Urls : Adapter<GetListingQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullSize",
      "thumbnail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.Urls {
      var fullSize: String? = null
      var thumbnail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A thumbnail without fullSize, or the reverse, is rejected rather than built half-empty.
      return GetListingQuery.Urls(
        fullSize = fullSize ?: missingField(reader, "fullSize"),
        thumbnail = thumbnail ?: missingField(reader, "thumbnail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.Urls
    ) {
      writer.name("fullSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  object YourAutoBid : Adapter<GetListingQuery.YourAutoBid> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "createdAt",
      "maxAmount",
      "bidder",
      "valid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.YourAutoBid {
      var id: String? = null
      var createdAt: Instant? = null
      var maxAmount: Double? = null
      var bidder: String? = null
      var valid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is a custom scalar read by JavaInstantAdapter into an Instant, not kept as a
          // raw string.
          1 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          // maxAmount is read as a Double, so whole numbers such as 50 become 50.0.
          2 -> maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> bidder = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; the first absent one in this list is the one reported.
      return GetListingQuery.YourAutoBid(
        id = id ?: missingField(reader, "id"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        maxAmount = maxAmount ?: missingField(reader, "maxAmount"),
        bidder = bidder ?: missingField(reader, "bidder"),
        valid = valid ?: missingField(reader, "valid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.YourAutoBid
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so output read back by fromJson
      // maps by name either way.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("maxAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("bidder")
      StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }

  object OnMarketplaceListingContentDetails : Adapter<GetListingQuery.OnMarketplaceListingContentDetails> {
      /**
       * Both prices are optional; a missing key and an explicit null both end up as null.
       */
      private val RESPONSE_NAMES = listOf("startPrice", "buyNowPrice")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.OnMarketplaceListingContentDetails {
          var startPrice: Double? = null
          var buyNowPrice: Double? = null
          while (true) {
              // Names not in RESPONSE_NAMES end the loop, leaving the defaults of null in place.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  1 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return GetListingQuery.OnMarketplaceListingContentDetails(
                  startPrice = startPrice,
                  buyNowPrice = buyNowPrice
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.OnMarketplaceListingContentDetails) {
          writer.name("startPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)
          writer.name("buyNowPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)
      }
  }
}

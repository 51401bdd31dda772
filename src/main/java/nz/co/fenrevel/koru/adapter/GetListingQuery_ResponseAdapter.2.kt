package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchaseBuyerInformationImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.koru.type.adapter.OnSiteTransferRefundType_ResponseAdapter

object GetListingQuery_ResponseAdapter {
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
}

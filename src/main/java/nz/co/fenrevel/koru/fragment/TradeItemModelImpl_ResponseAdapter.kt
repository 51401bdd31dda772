/*
 * Converts between Apollo JSON responses and the TradeItemModel fragment with its nested value
 * types. Each nested adapter object reads keys by matching them against its own RESPONSE_NAMES
 * list, keeps each decoded value in a nullable local, and then builds the model, calling
 * missingField for any required value that never arrived. The TradeItemModel adapter hands its
 * object-valued fields to the sibling adapters, wrapped with obj(), nullable() or list();
 * PriceComponent in turn hands its total to Total. Writing walks the same fields in a fixed order,
 * emitting each name and then its value. The objects keep no mutable state, only constant name
 * lists.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.TradeTargetType
import nz.co.fenrevel.koru.type.adapter.PriceComponentType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.TradeTargetType_ResponseAdapter

public object TradeItemModelImpl_ResponseAdapter {
  internal object TradeItemModel : Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel> {
    /**
     * Order matters: selectName returns a key's position in this list and the when branches in
     * fromJson are keyed by those indexes, so adding or reordering a name needs the matching
     * branch changed too.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "id", "quantity", "targetId", "targetType", "variantSpecification",
            "tradeFeedbackStatus", "buyerTotal", "priceComponents", "tradeCourierDetails"
    )

    /**
     * No beginObject call appears here, so the caller must already have the reader inside the
     * object, as obj() does for the nested adapters. Every local starts as null so that the build
     * step can tell which keys were never seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel {
      var id: String? = null
      var quantity: Double? = null
      var targetId: String? = null
      var targetType: TradeTargetType? = null
      var variantSpecification: String? = null
      var tradeFeedbackStatus: nz.co.fenrevel.koru.fragment.TradeItemModel.TradeFeedbackStatus? = null
      var buyerTotal: nz.co.fenrevel.koru.fragment.TradeItemModel.BuyerTotal? = null
      var priceComponents: List<nz.co.fenrevel.koru.fragment.TradeItemModel.PriceComponent>? = null
      var tradeCourierDetails: nz.co.fenrevel.koru.fragment.TradeItemModel.TradeCourierDetails? = null
      // Each pass decodes one recognised key; the loop ends once selectName gives an index outside
      // the list. If a key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> targetId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> targetType = TradeTargetType_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
          4 -> variantSpecification = StringAdapter.fromJson(reader,
                  customScalarAdapters)
          5 -> tradeFeedbackStatus = TradeFeedbackStatus.obj().fromJson(reader,
                  customScalarAdapters)
          // nullable() makes an explicit JSON null produce null without calling BuyerTotal, so
          // "buyerTotal": null and an absent key both leave the local null.
          6 -> buyerTotal = BuyerTotal.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          // list() reads a JSON array with one PriceComponent object per element. An empty array
          // gives an empty list, which is not null and so passes the missingField check below.
          7 -> priceComponents = PriceComponent.obj().list().fromJson(reader,
                  customScalarAdapters)
          8 -> tradeCourierDetails = TradeCourierDetails.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Eight of the nine fields are required, and for each of them missingField throws, naming
      // the key and the reader's position. buyerTotal is passed straight through, so it is the
      // only field that may be absent.
      return nz.co.fenrevel.koru.fragment.TradeItemModel(
              id = id ?: missingField(reader, "id")
              ,
              quantity = quantity ?: missingField(reader, "quantity")
              ,
              targetId = targetId ?: missingField(reader, "targetId")
              ,
              targetType = targetType ?: missingField(reader, "targetType")
              ,
              variantSpecification = variantSpecification ?: missingField(reader, "variantSpecification")
              ,
              tradeFeedbackStatus = tradeFeedbackStatus ?: missingField(reader, "tradeFeedbackStatus")
              ,
              buyerTotal = buyerTotal,
              priceComponents = priceComponents ?: missingField(reader, "priceComponents")
              ,
              tradeCourierDetails = tradeCourierDetails ?: missingField(reader, "tradeCourierDetails")

      )
    }

    /**
     * The fields are written in the same order as RESPONSE_NAMES, and no beginObject or endObject
     * is called, so the caller must open and close the enclosing object. All nine names are always
     * written, and a null buyerTotal comes out as a JSON null through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("targetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetId)
      writer.name("targetType")
      TradeTargetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.targetType)
      writer.name("variantSpecification")
      StringAdapter.toJson(writer, customScalarAdapters, value.variantSpecification)
      writer.name("tradeFeedbackStatus")
      TradeFeedbackStatus.obj().toJson(writer, customScalarAdapters,
              value.tradeFeedbackStatus)
      writer.name("buyerTotal")
      BuyerTotal.obj().nullable().toJson(writer, customScalarAdapters,
              value.buyerTotal)
      writer.name("priceComponents")
      PriceComponent.obj().list().toJson(writer, customScalarAdapters,
              value.priceComponents)
      writer.name("tradeCourierDetails")
      TradeCourierDetails.obj().toJson(writer, customScalarAdapters,
              value.tradeCourierDetails)
    }
  }

  /**
   * Only isAllowedToUseLegacyFeedback is required here. The two other flags use
   * NullableBooleanAdapter, so a JSON null or a missing key both give null for them.
   */
  internal object TradeFeedbackStatus :
      Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel.TradeFeedbackStatus> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "buyerHasPlacedFeedback", "isAllowedToUseLegacyFeedback",
            "sellerHasPlacedFeedback"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel.TradeFeedbackStatus {
      var buyerHasPlacedFeedback: Boolean? = null
      var isAllowedToUseLegacyFeedback: Boolean? = null
      var sellerHasPlacedFeedback: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyerHasPlacedFeedback = NullableBooleanAdapter.fromJson(reader,
                  customScalarAdapters)
          1 -> isAllowedToUseLegacyFeedback = BooleanAdapter.fromJson(reader,
                  customScalarAdapters)
          2 -> sellerHasPlacedFeedback = NullableBooleanAdapter.fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Example: the object {"isAllowedToUseLegacyFeedback": true} matches index 1 only and builds
      // (buyerHasPlacedFeedback = null, isAllowedToUseLegacyFeedback = true,
      // sellerHasPlacedFeedback = null). Without that key, missingField throws.
      return nz.co.fenrevel.koru.fragment.TradeItemModel.TradeFeedbackStatus(
              buyerHasPlacedFeedback = buyerHasPlacedFeedback,
              isAllowedToUseLegacyFeedback = isAllowedToUseLegacyFeedback ?: missingField(reader, "isAllowedToUseLegacyFeedback")
              ,
              sellerHasPlacedFeedback = sellerHasPlacedFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel.TradeFeedbackStatus,
    ) {
      // The names are emitted in RESPONSE_NAMES order. A null flag is written as a JSON null
      // rather than being left out.
      writer.name("buyerHasPlacedFeedback")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
              value.buyerHasPlacedFeedback)
      writer.name("isAllowedToUseLegacyFeedback")
      BooleanAdapter.toJson(writer, customScalarAdapters,
              value.isAllowedToUseLegacyFeedback)
      writer.name("sellerHasPlacedFeedback")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
              value.sellerHasPlacedFeedback)
    }
  }

  /**
   * Reads a single required amount with DoubleAdapter. Example: {"amount": 12.5} matches index 0,
   * amount becomes 12.5 and the loop then ends, giving BuyerTotal(amount = 12.5); an empty object
   * makes missingField throw for "amount".
   */
  internal object BuyerTotal : Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel.BuyerTotal> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel.BuyerTotal {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.TradeItemModel.BuyerTotal(
              amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel.BuyerTotal,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Both keys are required. type is decoded by the PriceComponentType enum adapter, and total by
   * the Total adapter wrapped in obj(), which handles the nested braces.
   */
  internal object PriceComponent :
      Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel.PriceComponent> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "type", "total"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel.PriceComponent {
      var type: PriceComponentType? = null
      var total: nz.co.fenrevel.koru.fragment.TradeItemModel.Total? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter decides what happens to an unrecognised type string. Nothing in this
          // loop checks the value.
          0 -> type = PriceComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = Total.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.TradeItemModel.PriceComponent(
              type = type ?: missingField(reader, "type")
              ,
              total = total ?: missingField(reader, "total")

      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel.PriceComponent,
    ) {
      writer.name("type")
      PriceComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("total")
      // Total.obj() opens and closes the nested object around the single amount field that Total
      // writes.
      Total.obj().toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Has the same shape as BuyerTotal, but it is a separate model type. A change to one does not
   * carry over to the other.
   */
  internal object Total : Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel.Total> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel.Total {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.TradeItemModel.Total(
              amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel.Total,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Only isFenreVelShippingAvailable is required. The two ids and the message use nullable
   * adapters, so they may be JSON null or absent.
   */
  internal object TradeCourierDetails :
      Adapter<nz.co.fenrevel.koru.fragment.TradeItemModel.TradeCourierDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "purchaseId", "isFenreVelShippingAvailable", "fenreVelShippingBookingId",
            "fenreVelShippingMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            nz.co.fenrevel.koru.fragment.TradeItemModel.TradeCourierDetails {
      var purchaseId: Int? = null
      var isFenreVelShippingAvailable: Boolean? = null
      var fenreVelShippingBookingId: Int? = null
      var fenreVelShippingMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFenreVelShippingAvailable = BooleanAdapter.fromJson(reader,
                  customScalarAdapters)
          2 -> fenreVelShippingBookingId = NullableIntAdapter.fromJson(reader,
                  customScalarAdapters)
          3 -> fenreVelShippingMessage = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isFenreVelShippingAvailable": false, "purchaseId": 7} builds (purchaseId = 7,
      // isFenreVelShippingAvailable = false, fenreVelShippingBookingId = null,
      // fenreVelShippingMessage = null).
      return nz.co.fenrevel.koru.fragment.TradeItemModel.TradeCourierDetails(
              purchaseId = purchaseId,
              isFenreVelShippingAvailable = isFenreVelShippingAvailable ?: missingField(reader, "isFenreVelShippingAvailable")
              ,
              fenreVelShippingBookingId = fenreVelShippingBookingId,
              fenreVelShippingMessage = fenreVelShippingMessage
      )
    }

    /**
     * All four names are always written in RESPONSE_NAMES order, and null ids or messages are
     * emitted as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TradeItemModel.TradeCourierDetails,
    ) {
      writer.name("purchaseId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
      writer.name("isFenreVelShippingAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters,
              value.isFenreVelShippingAvailable)
      writer.name("fenreVelShippingBookingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
              value.fenreVelShippingBookingId)
      writer.name("fenreVelShippingMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
              value.fenreVelShippingMessage)
    }
  }
}

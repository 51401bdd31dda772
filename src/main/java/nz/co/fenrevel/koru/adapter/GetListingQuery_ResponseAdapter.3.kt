package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.TradeItemModelImpl_ResponseAdapter

object GetListingQuery_ResponseAdapter {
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
}

/*
 * Converts the JSON response of SellerRefundTradeItemTransferMutation into its Kotlin types and
 * back. Data reads the single top-level field and passes its nested object to the
 * SellerRefundTradeItemTransfer adapter, which reads one Boolean. Each fromJson loops on
 * selectName, keeps the value found at index 0, and ends the loop on any other result. It then
 * rejects a field that never arrived. toJson writes the same names in the same order, so its
 * output can be read back by fromJson.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.SellerRefundTradeItemTransferMutation

public object SellerRefundTradeItemTransferMutation_ResponseAdapter {
  object Data : Adapter<SellerRefundTradeItemTransferMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the 0 branch below must
     * match this first and only entry.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "sellerRefundTradeItemTransfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerRefundTradeItemTransferMutation.Data {
      // Starts as null so that the check after the loop can tell an absent field from one that was
      // read.
      var sellerRefundTradeItemTransfer: SellerRefundTradeItemTransferMutation.SellerRefundTradeItemTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the braces of the nested JSON object are
          // consumed around its fields.
          0 -> sellerRefundTradeItemTransfer = SellerRefundTradeItemTransferMutation_ResponseAdapter.SellerRefundTradeItemTransfer.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so past this line the compiler treats the value as non-null
      // for the constructor below.
      if (sellerRefundTradeItemTransfer == null) missingField(reader, "sellerRefundTradeItemTransfer")
      return SellerRefundTradeItemTransferMutation.Data(
          sellerRefundTradeItemTransfer = sellerRefundTradeItemTransfer,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SellerRefundTradeItemTransferMutation.Data,
    ) {

        writer.name("sellerRefundTradeItemTransfer")
        // Uses the same obj() wrapper as fromJson, so the nested value is written as its own
        // braced object.
        SellerRefundTradeItemTransferMutation_ResponseAdapter.SellerRefundTradeItemTransfer.obj().toJson(
          writer, customScalarAdapters, value.sellerRefundTradeItemTransfer)
    }
  }

  object SellerRefundTradeItemTransfer : Adapter<SellerRefundTradeItemTransferMutation.SellerRefundTradeItemTransfer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerRefundTradeItemTransferMutation.SellerRefundTradeItemTransfer {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nested object without success fails here rather than producing a result that has no
      // flag.
      if (success == null) missingField(reader, "success")
      return SellerRefundTradeItemTransferMutation.SellerRefundTradeItemTransfer(
          success = success,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SellerRefundTradeItemTransferMutation.SellerRefundTradeItemTransfer,
    ) {

        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

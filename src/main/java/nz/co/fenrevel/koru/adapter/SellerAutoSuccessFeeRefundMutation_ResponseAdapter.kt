/*
 * Converts the JSON response of the seller auto success fee refund mutation to and from its
 * generated model. Data reads the top-level sellerAutoSuccessFeeRefund object and passes its body
 * to SellerAutoSuccessFeeRefund, which reads one required success boolean. toJson mirrors
 * fromJson, writing the same field names in the same nesting. The outer object and success must
 * both be present, so if either is missing an error is raised rather than a partial model
 * returned.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.SellerAutoSuccessFeeRefundMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SellerAutoSuccessFeeRefundMutation_ResponseAdapter {
  object Data : Adapter<SellerAutoSuccessFeeRefundMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sellerAutoSuccessFeeRefund")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerAutoSuccessFeeRefundMutation.Data {
      var _sellerAutoSuccessFeeRefund: SellerAutoSuccessFeeRefundMutation.SellerAutoSuccessFeeRefund?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, so SellerAutoSuccessFeeRefund.fromJson
          // sees only its fields.
          0 -> _sellerAutoSuccessFeeRefund = SellerAutoSuccessFeeRefund.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reached with null when the key never appeared, as in an empty data object {}, and reported
      // through missingField, which is given the reader for context.
      if (_sellerAutoSuccessFeeRefund == null) {
        throw missingField(reader, "sellerAutoSuccessFeeRefund")
      }
      return SellerAutoSuccessFeeRefundMutation.Data(
        sellerAutoSuccessFeeRefund = _sellerAutoSuccessFeeRefund
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SellerAutoSuccessFeeRefundMutation.Data
    ) {
      writer.name("sellerAutoSuccessFeeRefund")
      SellerAutoSuccessFeeRefund.obj().toJson(writer, customScalarAdapters,
          value.sellerAutoSuccessFeeRefund)
    }
  }

  object SellerAutoSuccessFeeRefund :
      Adapter<SellerAutoSuccessFeeRefundMutation.SellerAutoSuccessFeeRefund> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerAutoSuccessFeeRefundMutation.SellerAutoSuccessFeeRefund {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here {"sellerAutoSuccessFeeRefund": {}} fails: the loop ends without ever matching index
      // 0, so success is reported missing.
      if (_success == null) {
        throw missingField(reader, "success")
      }
      return SellerAutoSuccessFeeRefundMutation.SellerAutoSuccessFeeRefund(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SellerAutoSuccessFeeRefundMutation.SellerAutoSuccessFeeRefund
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

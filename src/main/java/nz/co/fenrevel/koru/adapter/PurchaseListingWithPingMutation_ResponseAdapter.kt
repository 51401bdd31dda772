/*
 * Converts the JSON response of the purchaseListingWithPing mutation into nested objects and back.
 * Data reads the top-level key and hands off to PurchaseListingWithPing, which in turn hands off
 * to Purchase and Payment. Each fromJson reads keys into local variables until the object ends,
 * then rejects any required field that is still null. Each toJson writes the same fields in a
 * fixed order, and obj() wraps nested adapters so their values are enclosed in a JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.PurchaseListingWithPingMutation

public object PurchaseListingWithPingMutation_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<PurchaseListingWithPingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingWithPingMutation.Data {
      // Starts as null so the check after the loop can tell an absent key from a present one; if a
      // key repeats, the later value overwrites the earlier one.
      var _purchaseListingWithPing: PurchaseListingWithPingMutation.PurchaseListingWithPing? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, and any other
        // result ends the loop, so the JSON may list its keys in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseListingWithPing = PurchaseListingWithPingMutation_ResponseAdapter.PurchaseListingWithPing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, and its Nothing result is what lets the value pass as non-null
      // below; a response without this key fails here instead of building Data.
      if (_purchaseListingWithPing == null) {
        missingField(reader, "purchaseListingWithPing")
      }
      return PurchaseListingWithPingMutation.Data(_purchaseListingWithPing)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseListingWithPingMutation.Data,
    ) {
      writer.name("purchaseListingWithPing")
      PurchaseListingWithPingMutation_ResponseAdapter.PurchaseListingWithPing.obj().toJson(writer, customScalarAdapters, value.purchaseListingWithPing)
    }

    /**
     * The order of this list must match the branches in fromJson, where position 0 maps to
     * purchaseListingWithPing.
     */
    private val RESPONSE_NAMES: List<String> = listOf("purchaseListingWithPing")
  }

  @Instrumented
  public object Payment : Adapter<PurchaseListingWithPingMutation.Payment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingWithPingMutation.Payment {
      var _transactionId: String? = null
      var _success: Boolean? = null
      var _responseMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _responseMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three payment fields are required, and the checks run in this order: if both
      // transactionId and success are absent, the failure names transactionId.
      if (_transactionId == null) {
        missingField(reader, "transactionId")
      }
      if (_success == null) {
        missingField(reader, "success")
      }
      if (_responseMessage == null) {
        missingField(reader, "responseMessage")
      }
      return PurchaseListingWithPingMutation.Payment(_transactionId, _success, _responseMessage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseListingWithPingMutation.Payment,
    ) {
      // Each name is written before its value, in the same order as RESPONSE_NAMES, although
      // reading does not depend on that order.
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("responseMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
    }

    private val RESPONSE_NAMES: List<String> = listOf("transactionId", "success", "responseMessage")
  }

  @Instrumented
  public object Purchase : Adapter<PurchaseListingWithPingMutation.Purchase> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingWithPingMutation.Purchase {
      var _id: String? = null
      var _koruId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the nullable adapter, so an explicit JSON null and an absent key both leave it
          // null, and no missingField check follows for it.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_koruId == null) {
        missingField(reader, "koruId")
      }
      return PurchaseListingWithPingMutation.Purchase(_id, _koruId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseListingWithPingMutation.Purchase,
    ) {
      writer.name("id")
      // A null id is written as a JSON null rather than left out, so the output always has the
      // key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "koruId")
  }

  @Instrumented
  public object PurchaseListingWithPing : Adapter<PurchaseListingWithPingMutation.PurchaseListingWithPing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseListingWithPingMutation.PurchaseListingWithPing {
      var _purchase: PurchaseListingWithPingMutation.Purchase? = null
      var _payment: PurchaseListingWithPingMutation.Payment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Purchase and Payment are each parsed by their own nested adapter, in whatever order
          // their keys appear.
          0 -> _purchase = PurchaseListingWithPingMutation_ResponseAdapter.Purchase.obj().fromJson(reader, customScalarAdapters)
          1 -> _payment = PurchaseListingWithPingMutation_ResponseAdapter.Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_purchase == null) {
        missingField(reader, "purchase")
      }
      if (_payment == null) {
        missingField(reader, "payment")
      }
      return PurchaseListingWithPingMutation.PurchaseListingWithPing(_purchase, _payment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseListingWithPingMutation.PurchaseListingWithPing,
    ) {
      writer.name("purchase")
      // Nested values are written through the same obj() wrappers used when reading, so both
      // directions agree.
      PurchaseListingWithPingMutation_ResponseAdapter.Purchase.obj().toJson(writer, customScalarAdapters, value.purchase)

      writer.name("payment")
      PurchaseListingWithPingMutation_ResponseAdapter.Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("purchase", "payment")
  }
}

/*
 * Reads and writes the JSON response of the ping purchase transaction mutation. Data hands its
 * single createPingPurchaseTransaction entry to CreatePingPurchaseTransaction, and toJson writes
 * the same two levels back in fixed name order. Every field here is required, so a field still
 * missing after the read loop makes missingField throw instead of yielding null.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

public object ListingDetailsCreatePingPurchaseTransactionMutation_ResponseAdapter {
  @Instrumented
public object Data : Adapter<ListingDetailsCreatePingPurchaseTransactionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsCreatePingPurchaseTransactionMutation.Data {
      var _createPingPurchaseTransaction:
          ListingDetailsCreatePingPurchaseTransactionMutation.CreatePingPurchaseTransaction? = null
      // selectName returns each field's index in RESPONSE_NAMES whatever order the fields arrive
      // in, and an index outside the list ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without a nullable() wrapper the value must be an object; obj(false) handles its
          // braces without buffering.
          0 -> _createPingPurchaseTransaction = CreatePingPurchaseTransaction.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent createPingPurchaseTransaction makes missingField throw, so no Data is returned.
      return ListingDetailsCreatePingPurchaseTransactionMutation.Data(
        createPingPurchaseTransaction = _createPingPurchaseTransaction ?:
            missingField(reader, "createPingPurchaseTransaction")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsCreatePingPurchaseTransactionMutation.Data
    ) {
      writer.name("createPingPurchaseTransaction")
      CreatePingPurchaseTransaction.obj(false).toJson(writer, customScalarAdapters,
          value.createPingPurchaseTransaction)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createPingPurchaseTransaction")
  }

  @Instrumented
public object CreatePingPurchaseTransaction :
      Adapter<ListingDetailsCreatePingPurchaseTransactionMutation.CreatePingPurchaseTransaction> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsCreatePingPurchaseTransactionMutation.CreatePingPurchaseTransaction {
      var _success: Boolean? = null
      var _responseMessage: String? = null
      var _transactionId: String? = null
      // Example: {"success":true,"responseMessage":"ok"} sets indices 0 and 1 and leaves
      // _transactionId null, so the constructor below throws for transactionId.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _responseMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingDetailsCreatePingPurchaseTransactionMutation.CreatePingPurchaseTransaction(
        success = _success ?: missingField(reader, "success"),
        responseMessage = _responseMessage ?: missingField(reader, "responseMessage"),
        transactionId = _transactionId ?: missingField(reader, "transactionId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsCreatePingPurchaseTransactionMutation.CreatePingPurchaseTransaction
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("responseMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    }

    /**
     * Positions 0, 1 and 2 must stay in step with the when branches and match the JSON field names
     * exactly.
     */
    private val RESPONSE_NAMES: List<String> = listOf("success", "responseMessage",
        "transactionId")
  }
}

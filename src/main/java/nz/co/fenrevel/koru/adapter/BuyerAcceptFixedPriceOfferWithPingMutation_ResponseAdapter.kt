/*
 * Converts the JSON response of the accept-with-ping mutation into nested model objects and back.
 * Data holds AcceptFixedPriceOfferWithPing, which holds Purchase and Payment. Each outer fromJson
 * passes the reader to the nested adapter through obj(), so parsing goes down one JSON object per
 * level, and toJson follows the same path. Each fromJson collects fields into local nullable
 * variables in whatever order the keys arrive. It then builds the model at the end, failing
 * through missingField when a required field never appeared.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerAcceptFixedPriceOfferWithPingMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Instrumented
public object BuyerAcceptFixedPriceOfferWithPingMutation_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<BuyerAcceptFixedPriceOfferWithPingMutation.Data> {
    /**
     * The positions in this list are the case labels used in fromJson, so reordering or inserting
     * names means changing the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("acceptFixedPriceOfferWithPing")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferWithPingMutation.Data {
      var _acceptFixedPriceOfferWithPing: BuyerAcceptFixedPriceOfferWithPingMutation.AcceptFixedPriceOfferWithPing? = null
      // Loops until selectName gives a result outside the listed indexes, which stops reading this
      // object; a key seen twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptFixedPriceOfferWithPing =
              AcceptFixedPriceOfferWithPing.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The elvis check turns an absent field into a missingField failure, so a non-null property
      // never receives null.
      return BuyerAcceptFixedPriceOfferWithPingMutation.Data(
        acceptFixedPriceOfferWithPing = _acceptFixedPriceOfferWithPing ?: missingField(reader, "acceptFixedPriceOfferWithPing")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerAcceptFixedPriceOfferWithPingMutation.Data,
    ) {
      // Only the field name and value are written here; the surrounding braces come from whatever
      // wraps this adapter, such as obj() for the nested levels.
      writer.name("acceptFixedPriceOfferWithPing")
      AcceptFixedPriceOfferWithPing.obj().toJson(writer, customScalarAdapters,
          value.acceptFixedPriceOfferWithPing)
    }
  }

  @Instrumented
  public object AcceptFixedPriceOfferWithPing :
      Adapter<BuyerAcceptFixedPriceOfferWithPingMutation.AcceptFixedPriceOfferWithPing> {
    /**
     * purchase is index 0 and payment index 1, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("purchase", "payment")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferWithPingMutation.AcceptFixedPriceOfferWithPing {
      var _purchase: BuyerAcceptFixedPriceOfferWithPingMutation.Purchase? = null
      var _payment: BuyerAcceptFixedPriceOfferWithPingMutation.Payment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchase = Purchase.obj().fromJson(reader, customScalarAdapters)
          1 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both parts are required, and arguments are checked in order, so a response with payment
      // but no purchase fails on purchase.
      return BuyerAcceptFixedPriceOfferWithPingMutation.AcceptFixedPriceOfferWithPing(
        purchase = _purchase ?: missingField(reader, "purchase"),
        payment = _payment ?: missingField(reader, "payment")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerAcceptFixedPriceOfferWithPingMutation.AcceptFixedPriceOfferWithPing,
    ) {
      // Fields are written in a fixed order, purchase then payment, whatever order they were read
      // in.
      writer.name("purchase")
      Purchase.obj().toJson(writer, customScalarAdapters, value.purchase)

      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  @Instrumented
  public object Purchase : Adapter<BuyerAcceptFixedPriceOfferWithPingMutation.Purchase> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "koruId")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferWithPingMutation.Purchase {
      var _id: kotlin.String? = null
      var _koruId: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the nullable adapter and has no missingField check. So {"koruId":"k1"} yields
          // id = null and koruId = "k1", while leaving out koruId fails.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _koruId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyerAcceptFixedPriceOfferWithPingMutation.Purchase(
        id = _id,
        koruId = _koruId ?: missingField(reader, "koruId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerAcceptFixedPriceOfferWithPingMutation.Purchase,
    ) {
      writer.name("id")
      // A null id is passed to the nullable adapter rather than skipped, so the id key is always
      // emitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("koruId")
      StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    }
  }

  @Instrumented
  public object Payment : Adapter<BuyerAcceptFixedPriceOfferWithPingMutation.Payment> {
    /**
     * All three payment fields are required; success is read as a Boolean and the other two as
     * strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf("transactionId", "success", "responseMessage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BuyerAcceptFixedPriceOfferWithPingMutation.Payment {
      var _transactionId: kotlin.String? = null
      var _success: kotlin.Boolean? = null
      var _responseMessage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _responseMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order, so the first missing field among transactionId, success
      // and responseMessage is the one reported.
      return BuyerAcceptFixedPriceOfferWithPingMutation.Payment(
        transactionId = _transactionId ?: missingField(reader, "transactionId"),
        success = _success ?: missingField(reader, "success"),
        responseMessage = _responseMessage ?: missingField(reader, "responseMessage")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuyerAcceptFixedPriceOfferWithPingMutation.Payment,
    ) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("responseMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
    }
  }
}

/*
 * Parses and writes the response of CompleteAfterPayCheckoutMutation in two levels: Data.fromJson
 * reads the top-level completeAfterPayCheckout field and hands its inner object to the
 * CompleteAfterPayCheckout adapter, which reads the paymentSuccessful boolean. Both fields are
 * required, so a response that lacks either one fails instead of producing a partial result. Each
 * toJson writes the same names in the same nesting that fromJson reads, so written output can be
 * parsed back.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation

object CompleteAfterPayCheckoutMutation_ResponseAdapter {
  @Instrumented
  object CompleteAfterPayCheckout : Adapter<CompleteAfterPayCheckoutMutation.CompleteAfterPayCheckout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteAfterPayCheckoutMutation.CompleteAfterPayCheckout {
      var _paymentSuccessful: Boolean? = null
      // Loops until selectName gives anything but index 0 of RESPONSE_NAMES; for example,
      // {"paymentSuccessful": true} stores true on the first pass and ends the loop on the next.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentSuccessful = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null here means the key never matched, so missingField is reached and parsing fails rather
      // than defaulting to false.
      val paymentSuccessful = _paymentSuccessful ?: missingField(reader, "paymentSuccessful")
      return CompleteAfterPayCheckoutMutation.CompleteAfterPayCheckout(
          paymentSuccessful = paymentSuccessful
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteAfterPayCheckoutMutation.CompleteAfterPayCheckout
    ) {
      writer.name("paymentSuccessful")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentSuccessful)
    }

    /**
     * The position of each name is the index that the when branches in fromJson match on, so order
     * matters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("paymentSuccessful")
  }

  @Instrumented
  object Data : Adapter<CompleteAfterPayCheckoutMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteAfterPayCheckoutMutation.Data {
      var _completeAfterPayCheckout: CompleteAfterPayCheckoutMutation.CompleteAfterPayCheckout? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads the inner JSON object for this field.
          0 -> _completeAfterPayCheckout =
              CompleteAfterPayCheckout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val completeAfterPayCheckout = _completeAfterPayCheckout ?: missingField(reader, "completeAfterPayCheckout")
      return CompleteAfterPayCheckoutMutation.Data(
          completeAfterPayCheckout = completeAfterPayCheckout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompleteAfterPayCheckoutMutation.Data
    ) {
      writer.name("completeAfterPayCheckout")
      CompleteAfterPayCheckout.obj().toJson(writer, customScalarAdapters, value.completeAfterPayCheckout)
    }

    private val RESPONSE_NAMES: List<String> = listOf("completeAfterPayCheckout")
  }
}

/*
 * Reads and writes the JSON response of AcceptOfferMutation with two nested adapters: Data reads
 * the "acceptOffer" field and hands its object to AcceptOffer, which reads the Boolean "success".
 * Neither adapter opens or closes a JSON object itself; obj() wraps AcceptOffer with those
 * boundaries, so the nested value is read and written as an object. Each required field starts as
 * null, and a missing one makes missingField fail the parse instead of producing a partial result.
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
import nz.co.fenrevel.koru.AcceptOfferMutation

@Instrumented
internal object AcceptOfferMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<AcceptOfferMutation.Data> {
    /**
     * The position in this list is the index selectName returns, so it must stay in step with the
     * when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("acceptOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptOfferMutation.Data {
      var acceptOffer: AcceptOfferMutation.AcceptOffer? = null
      // The loop keeps reading while selectName matches a listed name, and any other result ends
      // it; a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptOffer = AcceptOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptOfferMutation.Data(
        acceptOffer = acceptOffer ?: missingField(reader, "acceptOffer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptOfferMutation.Data,
    ) {
      writer.name("acceptOffer")
      AcceptOffer.obj().toJson(writer, customScalarAdapters, value.acceptOffer)
    }
  }

  @Instrumented
  object AcceptOffer : Adapter<AcceptOfferMutation.AcceptOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptOfferMutation.AcceptOffer {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON false still counts as present; only a "success" key that never appeared reaches
          // missingField.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptOfferMutation.AcceptOffer(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptOfferMutation.AcceptOffer,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

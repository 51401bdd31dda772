/*
 * Converts the JSON response of DeclineOfferMutation to and from its Kotlin data classes. Data
 * reads the top-level declineOffer field and passes the nested object to DeclineOffer, which reads
 * the single success boolean. Each reader loops over field names, stops at the first name that is
 * not in its list, and then requires that its field was seen. Writing follows the same nesting,
 * emitting one name and its value at each level.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.DeclineOfferMutation
import com.apollographql.apollo.api.BooleanAdapter

/**
 * Adapter for [DeclineOfferMutation]
 */
@Instrumented
public
 object DeclineOfferMutation_ResponseAdapter {

  /**
   * Adapter for [DeclineOfferMutation.Data]
   */
  @Instrumented
  public
  object Data : Adapter<DeclineOfferMutation.Data> {
    /**
     * selectName returns the position of a matched name in this list, so declineOffer is matched
     * as index 0 in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("declineOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineOfferMutation.Data {
      var declineOffer: DeclineOfferMutation.DeclineOffer? = null

      while (true) {
        // Any result other than 0, including the end of the object, leaves the loop, so fields are
        // read only until the first name outside this list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps DeclineOffer so the nested JSON object is opened and closed around its
          // fromJson.
          0 -> declineOffer = DeclineOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

     return DeclineOfferMutation.Data (
        declineOffer = declineOffer ?: missingField(reader, "declineOffer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineOfferMutation.Data) {
      // Only the name and value are written; the braces of the enclosing object come from whoever
      // calls toJson.
      writer.name("declineOffer")
      DeclineOffer.obj().toJson(writer, customScalarAdapters, value.declineOffer)
    }
  }

  /**
   * Adapter for [DeclineOfferMutation.DeclineOffer]
   */
  @Instrumented
  public
  object DeclineOffer : Adapter<DeclineOfferMutation.DeclineOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineOfferMutation.DeclineOffer {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated success key overwrites the earlier value, so the last one wins.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

     return DeclineOfferMutation.DeclineOffer (
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineOfferMutation.DeclineOffer) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

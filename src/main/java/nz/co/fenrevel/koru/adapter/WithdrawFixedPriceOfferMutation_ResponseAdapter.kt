/*
 * Converts the withdraw-fixed-price-offer mutation response between JSON and its Kotlin model.
 * Data reads the top-level withdrawFixedPriceOffer object and passes its contents to the nested
 * WithdrawFixedPriceOffer adapter, which reads the Boolean success flag. Both fields are required,
 * so decoding fails when either key is absent. Encoding writes the same keys back in the same
 * nesting.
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
import nz.co.fenrevel.koru.WithdrawFixedPriceOfferMutation

object WithdrawFixedPriceOfferMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<WithdrawFixedPriceOfferMutation.Data> {
    /**
     * Index 0 in this list is the only case fromJson handles; reordering or adding names changes
     * which branch selectName's result selects.
     */
    private val RESPONSE_NAMES: List<String> = listOf("withdrawFixedPriceOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawFixedPriceOfferMutation.Data {
      var _withdrawFixedPriceOffer: WithdrawFixedPriceOfferMutation.WithdrawFixedPriceOffer? = null
      // Any result other than 0 from selectName ends the loop, so repeated keys simply overwrite
      // the field and the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the inner JSON object is opened and closed
          // around its fields.
          0 -> _withdrawFixedPriceOffer = WithdrawFixedPriceOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the key never appeared before the loop ended; missingField reports it by
      // name instead of leaving the !! below to fail without context.
      if (_withdrawFixedPriceOffer == null) {
        missingField(reader, "withdrawFixedPriceOffer")
      }
      return WithdrawFixedPriceOfferMutation.Data(
        withdrawFixedPriceOffer = _withdrawFixedPriceOffer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawFixedPriceOfferMutation.Data,
    ) {
      // Only the field pair is written; whoever calls this must already have opened the enclosing
      // JSON object.
      writer.name("withdrawFixedPriceOffer")
      WithdrawFixedPriceOffer.obj().toJson(writer, customScalarAdapters, value.withdrawFixedPriceOffer)
    }
  }

  @Instrumented
  object WithdrawFixedPriceOffer : Adapter<WithdrawFixedPriceOfferMutation.WithdrawFixedPriceOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithdrawFixedPriceOfferMutation.WithdrawFixedPriceOffer {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same required-field rule as in Data applies here: an explicit JSON null or an absent
      // success key both reach this branch.
      if (_success == null) {
        missingField(reader, "success")
      }
      return WithdrawFixedPriceOfferMutation.WithdrawFixedPriceOffer(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WithdrawFixedPriceOfferMutation.WithdrawFixedPriceOffer,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/*
 * Writes the single variable of BuyerDeclineFixedPriceOfferMutation, offerUrn, as a named string
 * field into a JSON writer that the caller must already have opened an enclosing object on.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.BuyerDeclineFixedPriceOfferMutation

@Instrumented
object BuyerDeclineFixedPriceOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BuyerDeclineFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("offerUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerUrn)
  }
}

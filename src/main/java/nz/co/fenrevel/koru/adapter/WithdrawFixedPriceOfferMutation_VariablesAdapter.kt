/*
 * Writes the mutation's single variable, listingURN, as a JSON string field, into an object that
 * the caller has already opened.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.WithdrawFixedPriceOfferMutation

@Instrumented
object WithdrawFixedPriceOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: WithdrawFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingURN")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingURN)
  }
}

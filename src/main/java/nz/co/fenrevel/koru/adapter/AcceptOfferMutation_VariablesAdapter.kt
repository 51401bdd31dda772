/*
 * Writes AcceptOfferMutation's single variable as the name "offerUrn" followed by its string
 * value. The enclosing object is not opened or closed here, so the caller must already be
 * positioned inside it.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AcceptOfferMutation

@Instrumented
internal object AcceptOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AcceptOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("offerUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerUrn)
  }
}

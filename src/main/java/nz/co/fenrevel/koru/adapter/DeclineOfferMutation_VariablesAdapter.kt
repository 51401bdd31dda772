/*
 * Writes the single offerUrn variable of DeclineOfferMutation as a named JSON string field.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.DeclineOfferMutation
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapter for the variables of [DeclineOfferMutation]
 */
@Instrumented
public
 object DeclineOfferMutation_VariablesAdapter {
  public
  fun serializeVariables(writer: JsonWriter, value: DeclineOfferMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only the name and value are written; the caller opens and closes the surrounding variables
    // object.
    writer.name("offerUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerUrn)
  }
}

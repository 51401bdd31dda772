/*
 * Writes the mutation's single variable as a field named input, delegating its contents to
 * CreateFixedPriceOfferInput_InputAdapter wrapped by obj() so it is written as a nested JSON
 * object; the caller must already have opened the enclosing object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateFixedPriceOfferMutation
import nz.co.fenrevel.koru.type.adapter.CreateFixedPriceOfferInput_InputAdapter

@Instrumented
object CreateFixedPriceOfferMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("input")
    CreateFixedPriceOfferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the mutation's single variable as a field named input, delegating its contents to
 * AfterPayCompleteCheckoutInput_InputAdapter wrapped by obj() so it is written as a nested JSON
 * object; the caller must already have opened the enclosing object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.type.adapter.AfterPayCompleteCheckoutInput_InputAdapter

@Instrumented
object CompleteAfterPayCheckoutMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CompleteAfterPayCheckoutMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("input")
    AfterPayCompleteCheckoutInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the query's variables as JSON: the single amount value goes out under the name amount as
 * a Double.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery

@Instrumented
object GetAfterPayInstallmentDisplayInformationQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetAfterPayInstallmentDisplayInformationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("amount")
    // The output depends only on value.amount; withDefaultValues does not change what is written.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}

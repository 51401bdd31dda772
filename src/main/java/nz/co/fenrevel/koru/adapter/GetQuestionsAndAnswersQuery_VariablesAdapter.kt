/*
 * Writes the id variable of a GetQuestionsAndAnswersQuery to the given JsonWriter, as a string
 * field named id; no other variable is written.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery

@Instrumented
object GetQuestionsAndAnswersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetQuestionsAndAnswersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // value.id goes straight to StringAdapter, which writes it as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

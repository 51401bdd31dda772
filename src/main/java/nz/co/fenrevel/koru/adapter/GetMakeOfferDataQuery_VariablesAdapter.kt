/*
 * Writes the variables of a GetMakeOfferDataQuery: the id string on every call, then the input
 * object only when a value was set.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.type.adapter.MakeAnOfferDetailsContextInput_InputAdapter

@Instrumented
object GetMakeOfferDataQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetMakeOfferDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Optional.Absent input is left out entirely, not written as null, so the input key is sent
    // only when a value was given.
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional, so the input object adapter writes the inner value.
      MakeAnOfferDetailsContextInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}

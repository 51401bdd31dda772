/*
 * Writes the query's only variable, input, as one named JSON field whose value
 * FixedPriceOfferPaginatedInput_InputAdapter serializes as an object; withDefaultValues is not
 * read.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourFixedPriceOfferListingsQuery
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferPaginatedInput_InputAdapter

@Instrumented
public object YourFixedPriceOfferListingsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: YourFixedPriceOfferListingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must come first, because JsonWriter pairs it with the next value written.
    writer.name("input")
    FixedPriceOfferPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

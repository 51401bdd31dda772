/*
 * Writes the single input variable of FetchOfferQuery, delegating its fields to
 * OfferPaginatedInput_InputAdapter, with obj() supplying the object braces.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.FetchOfferQuery
import nz.co.fenrevel.koru.type.adapter.OfferPaginatedInput_InputAdapter

object FetchOfferQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: FetchOfferQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The caller opens and closes the surrounding variables object; this adds only the input
    // entry.
    writer.name("input")
    OfferPaginatedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

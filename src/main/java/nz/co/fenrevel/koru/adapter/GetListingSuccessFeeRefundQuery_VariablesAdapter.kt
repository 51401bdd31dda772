/*
 * Serializes the query's variables as a single JSON field, "id", written as a string.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery

object GetListingSuccessFeeRefundQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetListingSuccessFeeRefundQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Emits only a name and its value, so the caller must already have begun a JSON object on this
    // writer.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

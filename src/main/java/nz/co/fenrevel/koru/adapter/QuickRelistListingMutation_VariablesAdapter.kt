/*
 * Writes the mutation's only variable, listingId, as a JSON string under that key; it writes no
 * braces, so it must run inside an object that the caller has opened.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.QuickRelistListingMutation

public object QuickRelistListingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: QuickRelistListingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}

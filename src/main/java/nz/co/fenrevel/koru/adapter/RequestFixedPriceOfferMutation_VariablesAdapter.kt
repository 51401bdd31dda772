/*
 * Writes the mutation's only variable, listingUrn, as a JSON string entry; StringAdapter works on
 * a non-null String, so the listing URN must be present when the variables are serialized.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.RequestFixedPriceOfferMutation
import com.apollographql.apollo.api.StringAdapter

public object RequestFixedPriceOfferMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestFixedPriceOfferMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("listingUrn")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingUrn)
  }
}

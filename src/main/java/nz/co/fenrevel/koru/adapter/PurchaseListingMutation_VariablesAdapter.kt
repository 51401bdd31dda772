/*
 * Writes the purchase-listing mutation's variables as JSON. Its single input variable goes under
 * the name "input" and is serialized as an object by the buy-now purchase input adapter.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.PurchaseListingMutation
import nz.co.fenrevel.koru.type.adapter.ListingBuyNowPurchaseInput_InputAdapter

object PurchaseListingMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PurchaseListingMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ListingBuyNowPurchaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

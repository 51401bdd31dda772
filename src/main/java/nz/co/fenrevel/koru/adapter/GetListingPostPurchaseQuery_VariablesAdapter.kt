/*
 * Writes the variables of a GetListingPostPurchaseQuery into the caller's JsonWriter. The id
 * always goes out as a string, and buyerTransferMethod is added only when it was supplied.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter

@Instrumented
object GetListingPostPurchaseQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetListingPostPurchaseQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An absent buyerTransferMethod emits no key, while a present null emits an explicit JSON
    // null.
    if (value.buyerTransferMethod is Optional.Present) {
      writer.name("buyerTransferMethod")
      // The value is written with the same adapter used for responses. present() unwraps the
      // Optional before nullable() handles a null inside it.
      BuyerTransferMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.buyerTransferMethod)
    }
  }
}

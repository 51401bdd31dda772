/*
 * Writes the variables of a GetListingForPurchaseQuery as JSON fields into the caller's
 * JsonWriter. The id always goes out as a string, and the context object is added only when one
 * was supplied.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.type.adapter.AuctionDetailsContextInput_InputAdapter

@Instrumented
object GetListingForPurchaseQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetListingForPurchaseQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An absent context writes no key at all, so the field is left out rather than sent as null.
    if (value.context is Optional.Present) {
      writer.name("context")
      
      // present() unwraps the Optional, nullable() lets a present null be written as JSON null,
      // and obj() writes the input as a nested object.
      AuctionDetailsContextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.context
      )

    }
  }
}

/*
 * Writes the variables of a listing fixed-price-offer query as JSON fields: id always, deliveryId
 * only when it is set, and context as a nested object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferDetailsContextInput_InputAdapter

@Instrumented
public object GetListingAcceptFixedPriceQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetListingAcceptFixedPriceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Nothing here opens or closes a JSON object, so the caller must have begun one before this
    // call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An absent deliveryId leaves the key out entirely, while Present(null) writes an explicit
    // null.
    if (value.deliveryId is Optional.Present) {
      writer.name("deliveryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deliveryId)
    }
    writer.name("context")
    // obj() wraps the input adapter so context is written as a nested JSON object.
    FixedPriceOfferDetailsContextInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.context)
  }
}

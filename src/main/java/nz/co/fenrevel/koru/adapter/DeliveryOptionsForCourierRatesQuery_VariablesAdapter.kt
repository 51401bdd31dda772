/*
 * Writes the variables of DeliveryOptionsForCourierRatesQuery into a request: serializeVariables
 * adds one courierRates entry, each element written by CourierRateInput_InputAdapter inside its
 * own object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.DeliveryOptionsForCourierRatesQuery
import nz.co.fenrevel.koru.type.adapter.CourierRateInput_InputAdapter

object DeliveryOptionsForCourierRatesQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: DeliveryOptionsForCourierRatesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name and array are written; the caller must have opened the enclosing variables
    // object.
    writer.name("courierRates")
    CourierRateInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.courierRates)
  }
}

/*
 * Writes a FreeShippingDeliveryOptionInput as GraphQL input JSON and refuses deserialization.
 * validForLocationNodeIds is required and written on every call. The other four fields are written
 * only when Present. handlingTime passes through the custom scalar KoruTimeSpanAdapter, and
 * minOrderValue is nested as an object by MoneyValueInput_InputAdapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.FreeShippingDeliveryOptionInput

@Instrumented
object FreeShippingDeliveryOptionInput_InputAdapter : Adapter<FreeShippingDeliveryOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreeShippingDeliveryOptionInput {
    // Decoding an input type is unsupported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreeShippingDeliveryOptionInput
  ) {
    // This field has no Optional check, so its key appears in every output, including [] when the
    // list is empty.
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    if (`value`.handlingTime is Optional.Present) {
      writer.name("handlingTime")
      // KoruTimeSpanAdapter is called directly rather than being looked up in
      // customScalarAdapters. nullable() lets Present(null) through as a JSON null.
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.handlingTime)
    }
    if (`value`.restrictions is Optional.Present) {
      writer.name("restrictions")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `value`.restrictions)
    }
    if (`value`.minOrderValue is Optional.Present) {
      writer.name("minOrderValue")
      // obj() wraps the pairs written by MoneyValueInput_InputAdapter in braces, so minOrderValue
      // becomes a nested object.
      MoneyValueInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.minOrderValue)
    }
    if (`value`.minOrderItems is Optional.Present) {
      writer.name("minOrderItems")
      // For example, Present(3) writes 3, Present(null) writes null, and Absent writes nothing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.minOrderItems)
    }
  }
}

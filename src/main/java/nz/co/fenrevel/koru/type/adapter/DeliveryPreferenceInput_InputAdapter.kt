/*
 * Writes a DeliveryPreferenceInput as the fields of a GraphQL input object and refuses to read one
 * back. Each of the four fields is written only when its Optional is Present. An Absent field is
 * left out of the JSON, while Present(null) is written as an explicit null. No braces are written
 * here; the deliveryOption field in FixedPriceOfferDetailsContextInput_InputAdapter wraps this
 * adapter in obj(), which supplies them.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DeliveryPreferenceInput

@Instrumented
object DeliveryPreferenceInput_InputAdapter : Adapter<DeliveryPreferenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliveryPreferenceInput {
    // Input objects are only sent, never decoded, so reading one fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryPreferenceInput
  ) {
    // The name is written only inside the Present check, so a key never appears in the JSON
    // without its value.
    if (`value`.desiredDeliveryOption is Optional.Present) {
      writer.name("desiredDeliveryOption")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.desiredDeliveryOption)
    }
    if (`value`.buyerLocationId is Optional.Present) {
      writer.name("buyerLocationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.buyerLocationId)
    }
    if (`value`.pickupPreferred is Optional.Present) {
      writer.name("pickupPreferred")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.pickupPreferred)
    }
    if (`value`.restrictions is Optional.Present) {
      writer.name("restrictions")
      // restrictions is a nullable list of non-null strings: Present(listOf("a", "b")) writes
      // ["a","b"] and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `value`.restrictions)
    }
  }
}

/*
 * Writes a KeyedTypedValueInput as GraphQL input JSON: a required string key followed by three
 * optional typed payloads. Reading one is refused. key is written first on every call, and each
 * payload is written only when its Optional is Present. Each payload delegates to another input
 * adapter wrapped in obj(), so it becomes a nested object. deliveryOptionsValue becomes a list of
 * such objects.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.KeyedTypedValueInput

@Instrumented
object KeyedTypedValueInput_InputAdapter : Adapter<KeyedTypedValueInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeyedTypedValueInput {
    // Input types only travel to the server, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyedTypedValueInput
  ) {
    writer.name("key")
    // key is a plain non-null String, so StringAdapter is used without nullable() or present().
    StringAdapter.toJson(writer, customScalarAdapters, `value`.key)
    // Here `value` is the adapter's argument, so `value`.value is that input's own value field.
    if (`value`.value is Optional.Present) {
      writer.name("value")
      BasicTypedValueInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.value)
    }
    if (`value`.deliveryOptionsValue is Optional.Present) {
      writer.name("deliveryOptionsValue")
      // The wrappers build the JSON shape: obj() makes each element an object, list() makes an
      // array of them, and nullable() allows null. Present(emptyList()) writes [], and
      // Present(null) writes null.
      DeliveryOptionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          `value`.deliveryOptionsValue)
    }
    if (`value`.courierParcelInputs is Optional.Present) {
      writer.name("courierParcelInputs")
      // The CourierParcelInputsInput_InputAdapter pairs are wrapped by obj() into one nested
      // object, not a list.
      CourierParcelInputsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.courierParcelInputs)
    }
  }
}

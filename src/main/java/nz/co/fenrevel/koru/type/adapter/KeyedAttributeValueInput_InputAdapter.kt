/*
 * Serializes a KeyedAttributeValueInput into GraphQL request JSON and refuses to deserialize it.
 * Each field is written only when its Optional is Present, so Absent fields never appear in the
 * output. A Present null is still written, as JSON null. Nested inputs are handed to other input
 * adapters, and scalars go to built-in or custom scalar adapters.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

@com.newrelic.agent.android.instrumentation.Instrumented
object KeyedAttributeValueInput_InputAdapter : Adapter<KeyedAttributeValueInput> {
  /**
   * Writes name/value pairs only, without opening or closing an object. Callers therefore wrap
   * this adapter in obj(), as the relist adapter does for its attributes list.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KeyedAttributeValueInput
  ) {
    // Present(null) writes "key": null, while Absent writes nothing. This keeps an explicit null
    // distinct from an omitted field.
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.key)
    }
    if (value.deliveryOptions is Optional.Present) {
      writer.name("deliveryOptions")
      // The chain is read from the inside out: obj wraps each element in an object, list makes an
      // array, nullable permits null, and present unwraps the Optional.
      DeliveryOptionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.deliveryOptions)
    }
    if (value.deliveryDetails is Optional.Present) {
      writer.name("deliveryDetails")
      DeliveryDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deliveryDetails)
    }
    if (value.boolValue is Optional.Present) {
      writer.name("boolValue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.boolValue)
    }
    if (value.strValue is Optional.Present) {
      writer.name("strValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.strValue)
    }
    if (value.numValue is Optional.Present) {
      writer.name("numValue")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.numValue)
    }
    if (value.dateTimeValue is Optional.Present) {
      writer.name("dateTimeValue")
      // Both time values use fixed scalar adapters referenced directly: the Instant adapter here
      // and KoruTimeSpanAdapter below.
      JavaInstantAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.dateTimeValue)
    }
    if (value.spanValue is Optional.Present) {
      writer.name("spanValue")
      KoruTimeSpanAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.spanValue)
    }
    if (value.arrayValue is Optional.Present) {
      writer.name("arrayValue")
      AttrValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.arrayValue)
    }
    if (value.photoValue is Optional.Present) {
      writer.name("photoValue")
      PhotoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.photoValue)
    }
    if (value.i18nStringValue is Optional.Present) {
      writer.name("i18nStringValue")
      // As with the other list fields, one JSON object is written per translation entry. A Present
      // null list is written as null rather than as an empty array.
      I18nStringTranslationInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.i18nStringValue)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeyedAttributeValueInput {
    // Any attempt to parse this type from a response fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }
}

package nz.co.fenrevel.koru.type.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.KeyedAttributeValueInput

@com.newrelic.agent.android.instrumentation.Instrumented
object KeyedAttributeValueInput_InputAdapter : Adapter<KeyedAttributeValueInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: KeyedAttributeValueInput
  ) {
    // The Present check is what separates omitting a field from sending null; removing it would
    // write every field and change what the server receives.
    if (value.key is Optional.Present) {
      writer.name("key")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.key)
    }
    if (value.deliveryOptions is Optional.Present) {
      writer.name("deliveryOptions")
      // Each list element goes through the DeliveryOptionInput adapter as a nested JSON object; a
      // null list is written as null.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(DeliveryOptionInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          value.deliveryOptions)
    }
    if (value.deliveryDetails is Optional.Present) {
      writer.name("deliveryDetails")
      Adapters._present(Adapters._nullable(Adapters._obj(DeliveryDetailsInput_InputAdapter))).toJson(writer, customScalarAdapters,
          value.deliveryDetails)
    }
    if (value.boolValue is Optional.Present) {
      writer.name("boolValue")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.boolValue)
    }
    if (value.strValue is Optional.Present) {
      writer.name("strValue")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.strValue)
    }
    if (value.numValue is Optional.Present) {
      writer.name("numValue")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.numValue)
    }
    if (value.dateTimeValue is Optional.Present) {
      writer.name("dateTimeValue")
      // Timestamps are encoded by JavaInstantAdapter, not as plain strings, so the wire format
      // follows that adapter.
      Adapters._present(Adapters._nullable(JavaInstantAdapter)).toJson(writer, customScalarAdapters,
          value.dateTimeValue)
    }
    if (value.spanValue is Optional.Present) {
      writer.name("spanValue")
      Adapters._present(Adapters._nullable(KoruTimeSpanAdapter)).toJson(writer,
          customScalarAdapters, value.spanValue)
    }
    if (value.arrayValue is Optional.Present) {
      writer.name("arrayValue")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(AttrValueInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          value.arrayValue)
    }
    if (value.photoValue is Optional.Present) {
      writer.name("photoValue")
      Adapters._present(Adapters._nullable(Adapters._obj(PhotoInput_InputAdapter))).toJson(writer, customScalarAdapters,
          value.photoValue)
    }
    if (value.i18nStringValue is Optional.Present) {
      writer.name("i18nStringValue")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters._obj(I18nStringTranslationInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.i18nStringValue)
    }
  }

  /**
   * Input types are only ever sent, never parsed, so reading one back is treated as a programming
   * error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeyedAttributeValueInput {
    throw IllegalStateException("Input type used in output position")
  }
}

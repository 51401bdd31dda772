package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `AttributeValueImpl_ResponseAdapter$OnDeliveryOptionsAttributeValue` :
    Adapter<AttributeValue.OnDeliveryOptionsAttributeValue> {
  /**
   * The only name, matched as branch 0 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.OnDeliveryOptionsAttributeValue {
    var options: List<AttributeValue.Option>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) passes true to the nested Option adapter for every element of the list.
        0 -> options = `AttributeValueImpl_ResponseAdapter$Option`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // options is required; an absent key fails the parse, but an empty array is accepted.
    if (options == null) {
      missingField(reader, "options")
    }
    return AttributeValue.OnDeliveryOptionsAttributeValue(
      options = options
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnDeliveryOptionsAttributeValue
  ) {
    writer.name("options")
    // Uses the same obj(true) wrapping as fromJson so that writing mirrors reading.
    `AttributeValueImpl_ResponseAdapter$Option`.obj(true).list().toJson(writer,
        customScalarAdapters, value.options)
  }
}

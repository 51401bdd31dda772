package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object OnDeliveryOptionsAttributeValue :
    Adapter<Attributes.OnDeliveryOptionsAttributeValue> {
  /**
   * The indexes of these names are the branch numbers in fromJson below; reordering one without
   * the other swaps fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "options"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      Attributes.OnDeliveryOptionsAttributeValue {
    var _key: String? = null
    var _options: List<Attributes.Option>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each list element is read as an object with its type name already consumed, which is
        // what obj(true) passes on.
        1 -> _options =
            AttributesImpl_ResponseAdapter.Option.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Options are required: if the key never appears, missingField throws instead of building a
    // value with an empty list.
    return Attributes.OnDeliveryOptionsAttributeValue(
      _key,
      _options ?: missingField(reader, "options")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnDeliveryOptionsAttributeValue
  ) {
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("options")
    AttributesImpl_ResponseAdapter.Option.obj(true).list().toJson(writer, customScalarAdapters,
        value.options)

  }
}

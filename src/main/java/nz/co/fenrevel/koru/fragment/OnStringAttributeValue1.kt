package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AttributesImpl_ResponseAdapter$OnStringAttributeValue1` : Adapter<Attributes.OnStringAttributeValue1> {
  /**
   * Order key, strValue, displayValue fixes the indices 0, 1, 2 used in fromJson; changing it
   * without renumbering the branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "strValue", "displayValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attributes.OnStringAttributeValue1 {
    var key: String? = null
    var strValue: String? = null
    var displayValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object produces a value with key, strValue and
    // displayValue all null.
    return Attributes.OnStringAttributeValue1(
      key = key,
      strValue = strValue,
      displayValue = displayValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnStringAttributeValue1
  ) {
    // Fields are written in RESPONSE_NAMES order, each null written as JSON null.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("strValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
  }
}

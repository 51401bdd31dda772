package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AttributesImpl_ResponseAdapter$OnStringAttributeValue` : Adapter<Attributes.OnStringAttributeValue> {
  /**
   * Index 0 is displayValue and 1 is strValue, unlike OnStringAttributeValue1 where key comes
   * first; the branch numbers in fromJson follow this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("displayValue", "strValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attributes.OnStringAttributeValue {
    var displayValue: String? = null
    var strValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> strValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional, so unknown or missing keys never cause a failure here.
    return Attributes.OnStringAttributeValue(
      displayValue = displayValue,
      strValue = strValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnStringAttributeValue
  ) {
    // Writes only names and values; the caller opens and closes the object.
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    writer.name("strValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strValue)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `AttributesImpl_ResponseAdapter$OnNumberAttributeValue` : Adapter<Attributes.OnNumberAttributeValue> {
  /**
   * The index of each name is the branch number in fromJson below, so reordering or inserting a
   * name means renumbering those branches to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "numValue", "displayValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attributes.OnNumberAttributeValue {
    var key: String? = null
    var numValue: Double? = null
    var displayValue: String? = null
    while (true) {
      // selectName returns the index into RESPONSE_NAMES, or -1 when the object holds no more
      // fields it knows, which ends the loop through the else branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> numValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so an object with none of these keys still yields a value with all
    // three null.
    return Attributes.OnNumberAttributeValue(
      key = key,
      numValue = numValue,
      displayValue = displayValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnNumberAttributeValue
  ) {
    // Writes only the field names and values; the enclosing object braces are left to the caller.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("numValue")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numValue)
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
  }
}

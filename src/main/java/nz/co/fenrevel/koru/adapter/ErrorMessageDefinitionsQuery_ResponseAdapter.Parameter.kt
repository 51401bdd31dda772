package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ErrorMessageDefinitionsQuery

@Instrumented
object `ErrorMessageDefinitionsQuery_ResponseAdapter$Parameter` :
    Adapter<ErrorMessageDefinitionsQuery.Parameter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorMessageDefinitionsQuery.Parameter {
    var _key: String? = null
    var _value: String? = null
    while (true) {
      // Index 0 reads key and 1 reads value; any other index ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a null or absent key fails before value is checked.
    val __key = _key
    if (__key == null) {
      missingField(reader, "key")
    } else {
      val __value = _value
      if (__value == null) {
        missingField(reader, "value")
      } else {
        return ErrorMessageDefinitionsQuery.Parameter(
          key = __key,
          value = __value
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorMessageDefinitionsQuery.Parameter
  ) {
    // Writes key before value, the same order as RESPONSE_NAMES.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Order must match the branch numbers in fromJson; key is index 0, value index 1.
   */
  private val RESPONSE_NAMES: List<String> = listOf("key", "value")
}

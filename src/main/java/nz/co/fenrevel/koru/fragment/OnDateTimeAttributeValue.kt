package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
public object OnDateTimeAttributeValue : Adapter<Attributes.OnDateTimeAttributeValue> {
  /**
   * selectName returns the position of the field in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "dateTimeValue"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      Attributes.OnDateTimeAttributeValue {
    var _key: String? = null
    var _dateTimeValue: Instant? = null

    while (true) {
      // Any other result, including the end of the object, leaves the loop; a name that appears
      // twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _dateTimeValue = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Attributes.OnDateTimeAttributeValue(
      _key,
      _dateTimeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnDateTimeAttributeValue
  ) {
    // Both fields are written even when null, so the output always has both keys.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("dateTimeValue")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.dateTimeValue)

  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the string fragment. Lengths are Int and all fields are optional.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnStringAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnStringAttributeConfiguration> {
  /**
   * The index order must match the when below. Unknown names end the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "minLength",
    "maxLength",
    "allowedStringValues",
    "tasCheckRequired"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnStringAttributeConfiguration {
    var minLength: Int? = null
    var maxLength: Int? = null
    var allowedStringValues: List<String>? = null
    var tasCheckRequired: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No check is made that minLength is at most maxLength. Both are passed through as read.
        0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // allowedStringValues may be null, but each entry must be a non-null string.
        2 -> allowedStringValues =
            StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> tasCheckRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnStringAttributeConfiguration(
      minLength = minLength, 
      maxLength = maxLength, 
      allowedStringValues = allowedStringValues, 
      tasCheckRequired = tasCheckRequired
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnStringAttributeConfiguration,
  ) {
    writer.name("minLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
    writer.name("maxLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
    writer.name("allowedStringValues")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedStringValues)
    writer.name("tasCheckRequired")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tasCheckRequired)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the integer fragment. Numbers are held as Long, so values beyond Int range, such as
 * 3000000000, still fit.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnIntegerAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnIntegerAttributeConfiguration> {
  /**
   * Keep this order in step with the when indexes below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "minInteger",
    "maxInteger",
    "canOnlyBeLowered",
    "canOnlyBeRaised",
    "allowedIntegerValues"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnIntegerAttributeConfiguration {
    var minInteger: Long? = null
    var maxInteger: Long? = null
    var canOnlyBeLowered: Boolean? = null
    var canOnlyBeRaised: Boolean? = null
    var allowedIntegerValues: List<Long>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // LongAdapter.nullable() accepts an explicit JSON null, and leaves null when the field is
        // absent.
        0 -> minInteger = LongAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        1 -> maxInteger = LongAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> canOnlyBeLowered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> canOnlyBeRaised = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // A null list is allowed, but its elements are non-null Longs. A null entry fails the
        // read.
        4 -> allowedIntegerValues =
            LongAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnIntegerAttributeConfiguration(
      minInteger = minInteger, 
      maxInteger = maxInteger, 
      canOnlyBeLowered = canOnlyBeLowered, 
      canOnlyBeRaised = canOnlyBeRaised, 
      allowedIntegerValues = allowedIntegerValues
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnIntegerAttributeConfiguration,
  ) {
    writer.name("minInteger")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.minInteger)
    writer.name("maxInteger")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.maxInteger)
    writer.name("canOnlyBeLowered")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOnlyBeLowered)
    writer.name("canOnlyBeRaised")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOnlyBeRaised)
    writer.name("allowedIntegerValues")
    LongAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedIntegerValues)
  }
}

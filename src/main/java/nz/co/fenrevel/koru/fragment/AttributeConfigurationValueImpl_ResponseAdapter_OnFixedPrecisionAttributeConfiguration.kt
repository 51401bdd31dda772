package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Adapter for the fixed-precision fragment. The bounds, the flags and the allowed-values list are
 * all optional.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnFixedPrecisionAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration> {
  /**
   * The order must stay aligned with the when indexes. canOnlyBeLowered and canOnlyBeRaised share
   * names with the integer fragment but belong to this object only.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "minFixedPrecision",
    "maxFixedPrecision",
    "canOnlyBeLowered",
    "canOnlyBeRaised",
    "allowedFixedPrecisionValues"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration {
    var minFixedPrecision: Double? = null
    var maxFixedPrecision: Double? = null
    var canOnlyBeLowered: Boolean? = null
    var canOnlyBeRaised: Boolean? = null
    var allowedFixedPrecisionValues: List<Double>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both bounds are nullable Doubles. An absent value means no bound is carried, and no
        // check is made here that the min is at most the max.
        0 -> minFixedPrecision = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxFixedPrecision = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> canOnlyBeLowered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> canOnlyBeRaised = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but its elements use the non-null DoubleAdapter. So [1.5,
        // null] fails to parse.
        4 -> allowedFixedPrecisionValues = DoubleAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration(
      minFixedPrecision = minFixedPrecision, 
      maxFixedPrecision = maxFixedPrecision, 
      canOnlyBeLowered = canOnlyBeLowered, 
      canOnlyBeRaised = canOnlyBeRaised, 
      allowedFixedPrecisionValues = allowedFixedPrecisionValues
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration,
  ) {
    writer.name("minFixedPrecision")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters,
        value.minFixedPrecision)
    writer.name("maxFixedPrecision")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters,
        value.maxFixedPrecision)
    writer.name("canOnlyBeLowered")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOnlyBeLowered)
    writer.name("canOnlyBeRaised")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOnlyBeRaised)
    writer.name("allowedFixedPrecisionValues")
    DoubleAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedFixedPrecisionValues)
  }
}

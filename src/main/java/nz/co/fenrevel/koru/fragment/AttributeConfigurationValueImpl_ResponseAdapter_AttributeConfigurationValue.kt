package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads and writes the shared fields of an attribute configuration, then fills at most the
 * inline-fragment parts whose type condition matches the __typename. Every fragment part that does
 * not match stays null.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$AttributeConfigurationValue` :
  Adapter<AttributeConfigurationValue> {
  /**
   * The order here must match the indexes in the when below, because selectName returns the
   * position of a matched name. Names not in this list make selectName return -1, which hits the
   * else branch and ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "attributeConditionalRequirements",
    "defaultValueStrategyId",
    "isEditableByUser",
    "isRequired"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue {
    var _onDeliveryOptionAttributeConfiguration: AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration? = null
    var _onDateAttributeConfiguration: AttributeConfigurationValue.OnDateAttributeConfiguration? = null
    var _onDateTimeAttributeConfiguration: AttributeConfigurationValue.OnDateTimeAttributeConfiguration? = null
    var _onFixedPrecisionAttributeConfiguration: AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration? = null
    var _onIntegerAttributeConfiguration: AttributeConfigurationValue.OnIntegerAttributeConfiguration? = null
    var _onStringAttributeConfiguration: AttributeConfigurationValue.OnStringAttributeConfiguration? = null
    var _onTimeSpanAttributeConfiguration: AttributeConfigurationValue.OnTimeSpanAttributeConfiguration? = null
    var _onURNAttributeConfiguration: AttributeConfigurationValue.OnURNAttributeConfiguration? = null
    var __typename: String? = null
    var attributeConditionalRequirements: List<AttributeConfigurationValue.AttributeConditionalRequirement>? = null
    var defaultValueStrategyId: String? = null
    var isEditableByUser: Boolean? = null
    var isRequired: Boolean? = null
    // The loop stops at the first name not in RESPONSE_NAMES, so the fragment fields are not
    // consumed here. They are read later after the rewinds.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each element goes through obj(true), which buffers the object. A null list stays null,
        // but null elements inside the list are not accepted.
        1 -> attributeConditionalRequirements = `AttributeConfigurationValueImpl_ResponseAdapter$AttributeConditionalRequirement`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> defaultValueStrategyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
		3 -> isEditableByUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
		4 -> isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is the only non-null shared field. Without it no fragment condition can be
    // checked, so a response that lacks it fails here rather than building a value with no
    // fragments.
    val __typename_ = checkNotNull(__typename) {
      "__typename was not found"
    }
    // Each matching inline fragment re-reads the object from the start
    if (possibleTypes("DeliveryOptionAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind is needed because the loop above already moved past the object's fields.
      // Without it the fragment adapter would start mid-object and miss fields.
      reader.rewind()
      _onDeliveryOptionAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnDeliveryOptionAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    // These checks are independent ifs, not else-ifs. If several type conditions matched the same
    // __typename, each fragment would be read in turn from a fresh rewind.
    if (possibleTypes("DateAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onDateAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnDateAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("DateTimeAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onDateTimeAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnDateTimeAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("FixedPrecisionAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onFixedPrecisionAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnFixedPrecisionAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("IntegerAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onIntegerAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnIntegerAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("StringAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onStringAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnStringAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("TimeSpanAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onTimeSpanAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnTimeSpanAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    if (possibleTypes("URNAttributeConfiguration").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onURNAttributeConfiguration = `AttributeConfigurationValueImpl_ResponseAdapter$OnURNAttributeConfiguration`.fromJson(reader,
          customScalarAdapters)
    }
    // Fragments whose condition did not match are passed as null. Callers should check which one
    // is set rather than rely on __typename alone.
    return AttributeConfigurationValue(
      __typename = __typename_,
      attributeConditionalRequirements = attributeConditionalRequirements,
      defaultValueStrategyId = defaultValueStrategyId,
      isEditableByUser = isEditableByUser,
      isRequired = isRequired,
      onDeliveryOptionAttributeConfiguration = _onDeliveryOptionAttributeConfiguration,
      onDateAttributeConfiguration = _onDateAttributeConfiguration,
      onDateTimeAttributeConfiguration = _onDateTimeAttributeConfiguration,
      onFixedPrecisionAttributeConfiguration = _onFixedPrecisionAttributeConfiguration,
      onIntegerAttributeConfiguration = _onIntegerAttributeConfiguration,
      onStringAttributeConfiguration = _onStringAttributeConfiguration,
      onTimeSpanAttributeConfiguration = _onTimeSpanAttributeConfiguration,
      onURNAttributeConfiguration = _onURNAttributeConfiguration
    )
  }

  /**
   * Shared fields are written first, then every non-null fragment. Their fields go into the same
   * JSON object, flattened, which mirrors how fromJson reads them back.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("attributeConditionalRequirements")
    `AttributeConfigurationValueImpl_ResponseAdapter$AttributeConditionalRequirement`.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters, value.attributeConditionalRequirements)
    writer.name("defaultValueStrategyId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValueStrategyId)
    writer.name("isEditableByUser")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditableByUser)
    writer.name("isRequired")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    // A null fragment writes nothing. So a round trip only brings back the fragments that were set
    // on the value.
    if (value.onDeliveryOptionAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnDeliveryOptionAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onDeliveryOptionAttributeConfiguration)
    }
    if (value.onDateAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnDateAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onDateAttributeConfiguration)
    }
    if (value.onDateTimeAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnDateTimeAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onDateTimeAttributeConfiguration)
    }
    if (value.onFixedPrecisionAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnFixedPrecisionAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onFixedPrecisionAttributeConfiguration)
    }
    if (value.onIntegerAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnIntegerAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onIntegerAttributeConfiguration)
    }
    if (value.onStringAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnStringAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onStringAttributeConfiguration)
    }
    if (value.onTimeSpanAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnTimeSpanAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onTimeSpanAttributeConfiguration)
    }
    if (value.onURNAttributeConfiguration != null) {
      `AttributeConfigurationValueImpl_ResponseAdapter$OnURNAttributeConfiguration`.toJson(writer,
          customScalarAdapters, value.onURNAttributeConfiguration)
    }
  }
}

/*
 * Converts the AttributeConfigurationValue fragment and its nested parts between GraphQL JSON
 * responses and Kotlin objects, using Apollo's streaming JsonReader and JsonWriter. The top-level
 * adapter reads the shared fields, including the required __typename. For each of eight
 * configuration types whose name matches that __typename, it rewinds the reader and hands the same
 * JSON object to that type's adapter, storing the result in a nullable on... field. Conditional
 * requirements follow the same pattern: a pass for __typename, a rewind, then delegation to the
 * AttributeConditionalRequirementImpl adapter. Every toJson writes bare name/value pairs without
 * opening or closing an object, so the caller owns the braces, and inline-fragment fields land in
 * the same object as the shared ones.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.adapter.core.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.LocalDate
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.co.fenrevel.koru.type.adapter.DeliveryOptionType_ResponseAdapter

/**
 * Groups one adapter object per type of the fragment. Each object holds no state beyond its
 * constant RESPONSE_NAMES list, so the same instance serves every call. In each fromJson, the when
 * branches are tied to positions in that list, so the two must be edited together.
 */
public object AttributeConfigurationValueImpl_ResponseAdapter {
  /**
   * Adapter for one element of attributeConditionalRequirements. It reads only __typename itself
   * and leaves the rest of the object to another fragment adapter. Because of that it calls
   * rewind(), and the reader it gets must allow rewinding; this is why the list adapter below
   * wraps it with obj(true), which buffers each element.
   */
  @Instrumented
  public object AttributeConditionalRequirement :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.AttributeConditionalRequirement> {
    /**
     * Only __typename is taken in the first pass; every other key of the object is passed over by
     * selectName here and picked up by the delegate after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.AttributeConditionalRequirement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind the delegate sees every key of the element again, including __typename,
      // and picks out the ones its own fragment declares.
      val attributeConditionalRequirement =
          AttributeConditionalRequirementImpl_ResponseAdapter.AttributeConditionalRequirement.fromJson(reader,
          customScalarAdapters)

      // An absent __typename makes missingField throw, naming the field, instead of producing an
      // element with no type.
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.AttributeConditionalRequirement(
          __typename = __typename ?: missingField(reader, "__typename"),
          attributeConditionalRequirement = attributeConditionalRequirement
      )
        }

    /**
     * Writes __typename and then lets the delegate append its fields into the same object. No
     * beginObject or endObject is called here, so the obj() wrapper or another caller must supply
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.AttributeConditionalRequirement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AttributeConditionalRequirementImpl_ResponseAdapter.AttributeConditionalRequirement.toJson(writer,
          customScalarAdapters, value.attributeConditionalRequirement)
    }
  }

  /**
   * Entry point for the whole fragment. From __typename it decides which of the eight
   * inline-fragment adapters also read the object.
   */
  @Instrumented
  public object AttributeConfigurationValue :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue> {
    /**
     * Lists only the fields shared by every configuration type; type-specific fields are read
     * later by the inline-fragment adapters after a rewind. Branch 0 is __typename and branch 4 is
     * isRequired.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "attributeConditionalRequirements",
      "defaultValueStrategyId",
      "isEditableByUser",
      "isRequired"
    )

    /**
     * Works in two phases. First, one pass reads the five shared fields. Then each type check that
     * passes triggers a rewind and a second read of the same object by that type's adapter. Both
     * phases consume the same reader, so this adapter also needs a reader that can rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue {
      // One slot per inline fragment. Each stays null unless the type check for it below passes.
      var _onDeliveryOptionAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration? = null
      var _onDateAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateAttributeConfiguration? = null
      var _onDateTimeAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateTimeAttributeConfiguration? = null
      var _onFixedPrecisionAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration? = null
      var _onIntegerAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnIntegerAttributeConfiguration? = null
      var _onStringAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnStringAttributeConfiguration? = null
      var _onTimeSpanAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnTimeSpanAttributeConfiguration? = null
      var _onURNAttributeConfiguration: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnURNAttributeConfiguration? = null
      var __typename: String? = null
      var attributeConditionalRequirements: List<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.AttributeConditionalRequirement>? = null
      var defaultValueStrategyId: String? = null
      var isEditableByUser: Boolean? = null
      var isRequired: Boolean? = null
      // selectName returns the position of the next key found in RESPONSE_NAMES and skips other
      // keys. Once the object has no more such keys it returns a value outside 0..4, and the else
      // branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through the buffered obj(true) wrapper so its adapter can rewind
          // within that element. A JSON null for the whole array gives a null list, while the
          // elements themselves are typed as non-null.
          1 -> attributeConditionalRequirements = AttributeConfigurationValueImpl_ResponseAdapter.AttributeConditionalRequirement.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // An absent key and an explicit JSON null both leave these three fields null, so the
          // result cannot tell the two cases apart.
          2 -> defaultValueStrategyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
  		3 -> isEditableByUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
  		4 -> isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required shared field, because no fragment type can be chosen
      // without it. If it is absent, parsing stops here with an IllegalStateException carrying
      // this message.
      val __typename_ = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the object from the start
      if (possibleTypes("DeliveryOptionAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // After the loop above the reader sits at the end of the object. Without rewinding, the
        // fragment adapter's selectName would find no keys and every field of the fragment would
        // stay null.
        reader.rewind()
        _onDeliveryOptionAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnDeliveryOptionAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      // Each check names a different type, so for one __typename at most one of the eight branches
      // runs. For example, "IntegerAttributeConfiguration" fills only
      // _onIntegerAttributeConfiguration and leaves the other seven null. A __typename named by
      // none of the checks leaves all eight null without an error.
      if (possibleTypes("DateAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDateAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnDateAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("DateTimeAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDateTimeAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnDateTimeAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("FixedPrecisionAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onFixedPrecisionAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnFixedPrecisionAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("IntegerAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onIntegerAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnIntegerAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("StringAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onStringAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnStringAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("TimeSpanAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTimeSpanAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnTimeSpanAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("URNAttributeConfiguration").evaluate(
            customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onURNAttributeConfiguration = AttributeConfigurationValueImpl_ResponseAdapter.OnURNAttributeConfiguration.fromJson(reader,
            customScalarAdapters)
      }
      // The shared fields are returned as read, and the on... fields carry whichever fragment
      // matched, if any.
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue(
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
     * Mirrors fromJson in a single pass. Shared fields come first, then each non-null fragment's
     * fields are written flat into the same object. The output holds no on... wrapper keys, which
     * is the layout fromJson's rewind scheme expects when reading it back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Uses the same obj(true).list().nullable() chain as fromJson, so a null list is written as
      // JSON null and each element is written as its own object.
      writer.name("attributeConditionalRequirements")
      AttributeConfigurationValueImpl_ResponseAdapter.AttributeConditionalRequirement.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.attributeConditionalRequirements)
      writer.name("defaultValueStrategyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValueStrategyId)
      writer.name("isEditableByUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditableByUser)
      writer.name("isRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      // A null fragment means its type did not match when the value was read, so none of its keys
      // are written.
      if (value.onDeliveryOptionAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnDeliveryOptionAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onDeliveryOptionAttributeConfiguration)
      }
      if (value.onDateAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnDateAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onDateAttributeConfiguration)
      }
      if (value.onDateTimeAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnDateTimeAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onDateTimeAttributeConfiguration)
      }
      if (value.onFixedPrecisionAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnFixedPrecisionAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onFixedPrecisionAttributeConfiguration)
      }
      if (value.onIntegerAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnIntegerAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onIntegerAttributeConfiguration)
      }
      if (value.onStringAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnStringAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onStringAttributeConfiguration)
      }
      if (value.onTimeSpanAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnTimeSpanAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onTimeSpanAttributeConfiguration)
      }
      if (value.onURNAttributeConfiguration != null) {
        AttributeConfigurationValueImpl_ResponseAdapter.OnURNAttributeConfiguration.toJson(writer,
            customScalarAdapters, value.onURNAttributeConfiguration)
      }
    }
  }

  /**
   * Reads the date bounds of a date configuration. All four fields are optional, so an object
   * holding none of them still yields an instance with every field null.
   */
  @Instrumented
  public object OnDateAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minDate",
      "maxDate",
      "relativeMin",
      "relativeMax"
    )

    /**
     * Reads the object from wherever the reader stands, which is the start after the caller's
     * rewind. Keys that belong to the shared fields are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateAttributeConfiguration {
      var minDate: LocalDate? = null
      var maxDate: LocalDate? = null
      var relativeMin: TimeSpan? = null
      var relativeMax: TimeSpan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Dates go through JavaLocalDateAdapter and spans through KoruTimeSpanAdapter. Each is
          // wrapped in nullable(), so a JSON null becomes null instead of reaching the scalar
          // adapter.
          0 -> minDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> maxDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> relativeMin = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> relativeMax = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateAttributeConfiguration(
        minDate = minDate,
        maxDate = maxDate,
        relativeMin = relativeMin,
        relativeMax = relativeMax
      )
    }

    /**
     * Writes all four keys on every call, with JSON null for missing values. A round trip
     * therefore turns an absent key into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateAttributeConfiguration,
    ) {
      writer.name("minDate")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.minDate)
      writer.name("maxDate")
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.maxDate)
      writer.name("relativeMin")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMin)
      writer.name("relativeMax")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMax)
    }
  }

  /**
   * Reads the two relative bounds of a date-time configuration. Both are optional spans decoded by
   * KoruTimeSpanAdapter.
   */
  @Instrumented
  public object OnDateTimeAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateTimeAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "relativeMinDateTime",
      "relativeMaxDateTime"
    )

    /**
     * Same loop as the date adapter. Any key other than the two spans is skipped, and a missing
     * span stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateTimeAttributeConfiguration {
      var relativeMinDateTime: TimeSpan? = null
      var relativeMaxDateTime: TimeSpan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> relativeMinDateTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> relativeMaxDateTime = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateTimeAttributeConfiguration(
        relativeMinDateTime = relativeMinDateTime, 
        relativeMaxDateTime = relativeMaxDateTime
      )
    }

    /**
     * Always writes both keys, using JSON null for an absent span.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDateTimeAttributeConfiguration,
    ) {
      writer.name("relativeMinDateTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMinDateTime)
      writer.name("relativeMaxDateTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeMaxDateTime)
    }
  }

  /**
   * Reads the cost bounds, the edit flag and the allowed option list of a delivery-option
   * configuration. Every field is optional.
   */
  @Instrumented
  public object OnDeliveryOptionAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "maxDeliveryCost",
      "minDeliveryCost",
      "cannotRemoveItemsOnEdit",
      "validOptions"
    )

    /**
     * Same loop as the other fragment adapters. Unlisted keys are skipped, so reading this after a
     * rewind ignores the shared fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration {
      var maxDeliveryCost: Double? = null
      var minDeliveryCost: Double? = null
      var cannotRemoveItemsOnEdit: Boolean? = null
      var validOptions: List<DeliveryOptionType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Costs are read as Double. The minimum and maximum are read independently, and this
          // adapter does not compare them.
          0 -> maxDeliveryCost = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> minDeliveryCost = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> cannotRemoveItemsOnEdit = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Each element is decoded by DeliveryOptionType_ResponseAdapter. The array may be null
          // as a whole, but its elements are typed as non-null DeliveryOptionType.
          3 -> validOptions = DeliveryOptionType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration(
        maxDeliveryCost = maxDeliveryCost, 
        minDeliveryCost = minDeliveryCost, 
        cannotRemoveItemsOnEdit = cannotRemoveItemsOnEdit, 
        validOptions = validOptions
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES, with JSON null for any absent
     * value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration,
    ) {
      writer.name("maxDeliveryCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.maxDeliveryCost)
      writer.name("minDeliveryCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.minDeliveryCost)
      writer.name("cannotRemoveItemsOnEdit")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cannotRemoveItemsOnEdit)
      writer.name("validOptions")
      DeliveryOptionType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.validOptions)
    }
  }

  /**
   * Reads a fixed-precision configuration. Its bounds are Double, and it has two direction flags
   * and an optional list of allowed values.
   */
  @Instrumented
  public object OnFixedPrecisionAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minFixedPrecision",
      "maxFixedPrecision",
      "canOnlyBeLowered",
      "canOnlyBeRaised",
      "allowedFixedPrecisionValues"
    )

    /**
     * Same loop as the other fragment adapters. A missing key leaves its field null, because none
     * of the five is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration {
      var minFixedPrecision: Double? = null
      var maxFixedPrecision: Double? = null
      var canOnlyBeLowered: Boolean? = null
      var canOnlyBeRaised: Boolean? = null
      var allowedFixedPrecisionValues: List<Double>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minFixedPrecision = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxFixedPrecision = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> canOnlyBeLowered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> canOnlyBeRaised = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Elements go through the non-null DoubleAdapter, so the list may be null as a whole but
          // its entries are typed as plain Double.
          4 -> allowedFixedPrecisionValues = DoubleAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration(
        minFixedPrecision = minFixedPrecision, 
        maxFixedPrecision = maxFixedPrecision, 
        canOnlyBeLowered = canOnlyBeLowered, 
        canOnlyBeRaised = canOnlyBeRaised, 
        allowedFixedPrecisionValues = allowedFixedPrecisionValues
      )
    }

    /**
     * Writes all five keys. canOnlyBeLowered and canOnlyBeRaised use the same names as in the
     * integer configuration; only one of the two fragments is filled for a given __typename, so
     * their keys do not both appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnFixedPrecisionAttributeConfiguration,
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

  /**
   * Reads an integer configuration, whose bounds and allowed values are held as Long rather than
   * Int.
   */
  @Instrumented
  public object OnIntegerAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnIntegerAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minInteger",
      "maxInteger",
      "canOnlyBeLowered",
      "canOnlyBeRaised",
      "allowedIntegerValues"
    )

    /**
     * Same loop as the other fragment adapters. All five fields are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnIntegerAttributeConfiguration {
      var minInteger: Long? = null
      var maxInteger: Long? = null
      var canOnlyBeLowered: Boolean? = null
      var canOnlyBeRaised: Boolean? = null
      var allowedIntegerValues: List<Long>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter keeps values past the Int range. For example, 3000000000 is held exactly
          // here, whereas it would not fit an Int. nullable() lets a JSON null through as null.
          0 -> minInteger = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> maxInteger = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> canOnlyBeLowered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> canOnlyBeRaised = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries go through the non-null LongAdapter, so only the list as a whole may be null.
          4 -> allowedIntegerValues =
              LongAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnIntegerAttributeConfiguration(
        minInteger = minInteger, 
        maxInteger = maxInteger, 
        canOnlyBeLowered = canOnlyBeLowered, 
        canOnlyBeRaised = canOnlyBeRaised, 
        allowedIntegerValues = allowedIntegerValues
      )
    }

    /**
     * Writes all five keys in the same order as RESPONSE_NAMES, with JSON null for absent values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnIntegerAttributeConfiguration,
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

  /**
   * Reads a string configuration: length bounds, an optional list of allowed values and the
   * tasCheckRequired flag.
   */
  @Instrumented
  public object OnStringAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnStringAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minLength",
      "maxLength",
      "allowedStringValues",
      "tasCheckRequired"
    )

    /**
     * Same loop as the other fragment adapters. Every field is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnStringAttributeConfiguration {
      var minLength: Int? = null
      var maxLength: Int? = null
      var allowedStringValues: List<String>? = null
      var tasCheckRequired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Lengths are decoded as Int, unlike the Long bounds of the integer configuration.
          0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Entries go through the non-null StringAdapter, so only the list as a whole may be
          // null.
          2 -> allowedStringValues =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> tasCheckRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnStringAttributeConfiguration(
        minLength = minLength, 
        maxLength = maxLength, 
        allowedStringValues = allowedStringValues, 
        tasCheckRequired = tasCheckRequired
      )
    }

    /**
     * Writes all four keys, with JSON null for any absent value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnStringAttributeConfiguration,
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

  /**
   * Reads a time-span configuration. spanStep is the one required field; the other spans and
   * startTime are optional.
   */
  @Instrumented
  public object OnTimeSpanAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnTimeSpanAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minFromNow",
      "minSpan",
      "maxSpan",
      "spanStep",
      "startTime"
    )

    /**
     * Same loop as the other fragment adapters. The difference is that spanStep is checked for
     * presence once the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnTimeSpanAttributeConfiguration {
      var minFromNow: TimeSpan? = null
      var minSpan: TimeSpan? = null
      var maxSpan: TimeSpan? = null
      var spanStep: TimeSpan? = null
      var startTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minFromNow = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> minSpan = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> maxSpan = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Uses KoruTimeSpanAdapter without nullable(), unlike the other three spans, which
          // matches spanStep being required.
          3 -> spanStep = KoruTimeSpanAdapter.fromJson(reader, customScalarAdapters)
          // startTime is decoded as a java.time.Instant through JavaInstantAdapter, and a JSON
          // null gives null.
          4 -> startTime = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the spanStep key is absent, missingField throws with that field name, so an object of
      // this type cannot be built without it.
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnTimeSpanAttributeConfiguration(
        minFromNow = minFromNow, 
        minSpan = minSpan, 
        maxSpan = maxSpan, 
        spanStep = spanStep ?: missingField(reader, "spanStep"), 
        startTime = startTime
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order. Only spanStep is written without nullable(),
     * because the value always holds it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnTimeSpanAttributeConfiguration) {
      writer.name("minFromNow")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minFromNow)
      writer.name("minSpan")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minSpan)
      writer.name("maxSpan")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.maxSpan)
      // Writes spanStep with the non-null adapter, matching how fromJson reads it.
      writer.name("spanStep")
      KoruTimeSpanAdapter.toJson(writer, customScalarAdapters, value.spanStep)
      writer.name("startTime")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.startTime)
    }
  }

  /**
   * Reads the URN configuration, whose only field is the optional allowedTypes list.
   */
  @Instrumented
  public object OnURNAttributeConfiguration :
    Adapter<nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnURNAttributeConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "allowedTypes"
    )

    /**
     * Same loop as the other fragment adapters, with a single listed key. Every other key,
     * including the shared ones seen after the rewind, is skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnURNAttributeConfiguration {
      var allowedTypes: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries go through the non-null StringAdapter, so only the list as a whole may be
          // null.
          0 -> allowedTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnURNAttributeConfiguration(
        allowedTypes = allowedTypes
      )
    }

    /**
     * Writes allowedTypes into the enclosing object, as JSON null when the list is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: nz.co.fenrevel.koru.fragment.AttributeConfigurationValue.OnURNAttributeConfiguration) {
      writer.name("allowedTypes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedTypes)
    }
  }
}

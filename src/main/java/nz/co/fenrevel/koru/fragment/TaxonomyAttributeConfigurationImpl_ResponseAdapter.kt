/*
 * Converts the taxonomy attribute configuration fragment, whose uiConfiguration object is
 * polymorphic. UiConfiguration reads the shared fields and then uses __typename to choose which of
 * six type-specific adapters to run. Before running the chosen adapter it rewinds the buffered
 * reader, so that adapter reads the same object again from its start. The type-specific adapters
 * pass nested values to Prefix, Suffix, PaymentOption and ValueToDisplayMapping, and enum fields
 * to the imported response adapters. On output, the shared fields and the fields of the one filled
 * branch are written into a single flat object.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import java.net.URI
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.ArrayFormat
import nz.co.fenrevel.koru.type.DateTimeFormat
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority
import nz.co.fenrevel.koru.type.adapter.ArrayFormat_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.DateTimeFormat_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIConfigurationType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIGrouping_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIPriority_ResponseAdapter

public object TaxonomyAttributeConfigurationImpl_ResponseAdapter {
  /**
   * Branch adapter for array configurations. UiConfiguration.fromJson runs it only when __typename
   * is ArrayUIConfiguration, and it builds just the branch value, not the whole configuration.
   */
  @Instrumented
  public object OnArrayUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnArrayUIConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("arrayFormat", "childAttributeId")

    /**
     * Runs on the rewound uiConfiguration object, so the shared keys such as __typename and
     * grouping are present too; only the two names in its list are ever assigned here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnArrayUIConfiguration {
      var _arrayFormat: ArrayFormat? = null
      var _childAttributeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _arrayFormat = ArrayFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _childAttributeId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in declaration order, so an object lacking both reports
      // arrayFormat first.
      val arrayFormat = _arrayFormat ?: missingField(reader, "arrayFormat")
      val childAttributeId = _childAttributeId ?: missingField(reader, "childAttributeId")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnArrayUIConfiguration(
        arrayFormat = arrayFormat,
        childAttributeId = childAttributeId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnArrayUIConfiguration
    ) {
      // There is no beginObject and no __typename here: the two keys go into the enclosing object
      // that UiConfiguration's wrapper has already opened.
      writer.name("arrayFormat")
      ArrayFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.arrayFormat)

      writer.name("childAttributeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.childAttributeId)
    }
  }

  /**
   * Branch adapter for DateTimeUIConfiguration, reached the same way as the array branch: after a
   * rewind of the shared object.
   */
  @Instrumented
  public object OnDateTimeUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration> {
    /**
     * Index 0 is required; index 1 is optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("dateTimeFormat",
        "showAsRelativeTimeForDuration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration {
      var _dateTimeFormat: DateTimeFormat? = null
      var showAsRelativeTimeForDuration: TimeSpan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dateTimeFormat = DateTimeFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // An absent key or a JSON null leaves the duration null; only a non-null value reaches
          // KoruTimeSpanAdapter.
          1 -> showAsRelativeTimeForDuration = KoruTimeSpanAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val dateTimeFormat = _dateTimeFormat ?: missingField(reader, "dateTimeFormat")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration(
        dateTimeFormat = dateTimeFormat,
        showAsRelativeTimeForDuration = showAsRelativeTimeForDuration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnDateTimeUIConfiguration
    ) {
      writer.name("dateTimeFormat")
      DateTimeFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.dateTimeFormat)

      writer.name("showAsRelativeTimeForDuration")
      // A null duration is still written, as JSON null, through the nullable wrapper.
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
          value.showAsRelativeTimeForDuration)
    }
  }

  /**
   * Branch adapter for FreeTextUIConfiguration, holding a single required Boolean.
   */
  @Instrumented
  public object OnFreeTextUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("isMultiLine")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration {
      var _isMultiLine: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not nullable, so a JSON null fails inside the adapter itself, while
          // an absent key fails at missingField below.
          0 -> _isMultiLine = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val isMultiLine = _isMultiLine ?: missingField(reader, "isMultiLine")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration(
        isMultiLine = isMultiLine
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnFreeTextUIConfiguration
    ) {
      writer.name("isMultiLine")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiLine)
    }
  }

  /**
   * Branch adapter for NumberUIConfiguration. Besides its scalars, it owns the optional prefix and
   * suffix sub-objects.
   */
  @Instrumented
  public object OnNumberUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnNumberUIConfiguration> {
    /**
     * Five names at indices 0 to 4. Only excludeSeparators is required; the two precisions and the
     * prefix and suffix objects are optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("excludeSeparators", "maxDisplayPrecision",
        "minDisplayPrecision", "prefix", "suffix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnNumberUIConfiguration {
      var _excludeSeparators: Boolean? = null
      var maxDisplayPrecision: Int? = null
      var minDisplayPrecision: Int? = null
      var prefix: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Prefix? = null
      var suffix: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Suffix? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _excludeSeparators = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each precision is a nullable Int read on its own; a JSON null or an absent key leaves
          // it null.
          1 -> maxDisplayPrecision = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minDisplayPrecision = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Prefix and Suffix never rewind, so the unbuffered obj() is enough, and nullable()
          // outside it lets the whole object be null. A present object must still carry value, or
          // Prefix fails with missingField.
          3 -> prefix = TaxonomyAttributeConfigurationImpl_ResponseAdapter.Prefix.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          4 -> suffix = TaxonomyAttributeConfigurationImpl_ResponseAdapter.Suffix.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val excludeSeparators = _excludeSeparators ?: missingField(reader, "excludeSeparators")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnNumberUIConfiguration(
        excludeSeparators = excludeSeparators,
        maxDisplayPrecision = maxDisplayPrecision,
        minDisplayPrecision = minDisplayPrecision,
        prefix = prefix,
        suffix = suffix
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnNumberUIConfiguration
    ) {
      writer.name("excludeSeparators")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeSeparators)

      writer.name("maxDisplayPrecision")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDisplayPrecision)

      writer.name("minDisplayPrecision")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minDisplayPrecision)

      writer.name("prefix")
      // A null prefix or suffix is written as JSON null, so both keys always appear in the output.
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.Prefix.obj()
          .nullable().toJson(writer, customScalarAdapters, value.prefix)

      writer.name("suffix")
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.Suffix.obj()
          .nullable().toJson(writer, customScalarAdapters, value.suffix)
    }
  }

  /**
   * Branch adapter for OneOfUIConfiguration; its single field is a list of key and value string
   * pairs.
   */
  @Instrumented
  public object OnOneOfUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnOneOfUIConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("valueToDisplayMapping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnOneOfUIConfiguration {
      var _valueToDisplayMapping: List<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.ValueToDisplayMapping>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are nullable. An empty list is accepted, but null
          // for the list or for any entry fails, and each entry must have both key and value.
          0 -> _valueToDisplayMapping = TaxonomyAttributeConfigurationImpl_ResponseAdapter.ValueToDisplayMapping.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val valueToDisplayMapping = _valueToDisplayMapping ?: missingField(reader, "valueToDisplayMapping")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnOneOfUIConfiguration(
        valueToDisplayMapping = valueToDisplayMapping
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnOneOfUIConfiguration
    ) {
      writer.name("valueToDisplayMapping")
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.ValueToDisplayMapping.obj().list().toJson(writer, customScalarAdapters, value.valueToDisplayMapping)
    }
  }

  /**
   * Branch adapter for PaymentOptionsUIConfiguration; its single field is a list whose elements
   * are parsed one by one by PaymentOption.
   */
  @Instrumented
  public object OnPaymentOptionsUIConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("paymentOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration {
      var _paymentOptions: List<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as valueToDisplayMapping: a non-null list of non-null objects,
          // each parsed independently by PaymentOption.fromJson.
          0 -> _paymentOptions = TaxonomyAttributeConfigurationImpl_ResponseAdapter.PaymentOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val paymentOptions = _paymentOptions ?: missingField(reader, "paymentOptions")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration(
        paymentOptions = paymentOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration
    ) {
      writer.name("paymentOptions")
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.PaymentOption.obj().list().toJson(writer, customScalarAdapters, value.paymentOptions)
    }
  }

  /**
   * Parses one entry of the paymentOptions list; four of its fields are required and three are
   * optional.
   */
  @Instrumented
  public object PaymentOption :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption> {
    /**
     * The index order here drives the when below and differs from the order of the local
     * variables. For example, index 4 is defaultToOn, not the second declared local.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "blurb", "defaultToOn", "logoUrl", "sellerPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption {
      // The underscored locals are the required fields, checked by missingField after the loop;
      // blurb, logoUrl and sellerPercentage stay nullable.
      var _id: Int? = null
      var _defaultToOn: Boolean? = null
      var _name: String? = null
      var _displayName: String? = null
      var blurb: String? = null
      var logoUrl: URI? = null
      var sellerPercentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not nullable, so a JSON null id fails here rather than at missingField.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _defaultToOn = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // As with the other nullable scalars, a JSON null logo URL bypasses KoruURLAdapter and
          // yields null.
          5 -> logoUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          // sellerPercentage is passed through unchanged as a nullable Double; a value of 12.5
          // stays 12.5, with no scaling.
          6 -> sellerPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, so an option lacking both id and name reports id.
      val id = _id ?: missingField(reader, "id")
      val name = _name ?: missingField(reader, "name")
      val displayName = _displayName ?: missingField(reader, "displayName")
      val defaultToOn = _defaultToOn ?: missingField(reader, "defaultToOn")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption(id= id, name= name, displayName= displayName, blurb = blurb, defaultToOn= defaultToOn, logoUrl = logoUrl, sellerPercentage = sellerPercentage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption
    ) {
      // Keys are written in RESPONSE_NAMES order, and nullable fields are emitted as JSON null
      // rather than left out.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("blurb")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)

      writer.name("defaultToOn")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.defaultToOn)

      writer.name("logoUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("sellerPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.sellerPercentage)
    }
  }

  /**
   * Adapter for the optional prefix object of a number configuration: value is required, while
   * singularValueOverride may be null.
   */
  @Instrumented
  public object Prefix :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Prefix> {
    private val RESPONSE_NAMES: List<String> = listOf("singularValueOverride", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Prefix {
      var singularValueOverride: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> singularValueOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object holding only singularValueOverride fails here, at missingField on
      // value.
      val value = _value ?: missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Prefix(
        singularValueOverride = singularValueOverride,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Prefix
    ) {
      writer.name("singularValueOverride")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.singularValueOverride)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same fields and rules as Prefix but builds the separate Suffix type, so the two
   * adapters are not interchangeable.
   */
  @Instrumented
  public object Suffix :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Suffix> {
    private val RESPONSE_NAMES: List<String> = listOf("singularValueOverride", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Suffix {
      var singularValueOverride: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> singularValueOverride = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val value = _value ?: missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Suffix(
        singularValueOverride = singularValueOverride,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.Suffix
    ) {
      writer.name("singularValueOverride")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.singularValueOverride)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Entry point for the whole fragment, and the only adapter here that reaches UiConfiguration,
   * which it does through the buffered wrapper.
   */
  @Instrumented
  public object TaxonomyAttributeConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration> {
    /**
     * Neither field is required. An empty object parses to a value with both fields null, and no
     * missingField call is made.
     */
    private val RESPONSE_NAMES: List<String> = listOf("includedInDataLayer", "uiConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration {
      var includedInDataLayer: Boolean? = null
      var uiConfiguration: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.UiConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> includedInDataLayer = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the uiConfiguration object so that UiConfiguration.fromJson can
          // rewind it once per matching branch. The outer nullable() lets the whole object be
          // null.
          1 -> uiConfiguration =
              TaxonomyAttributeConfigurationImpl_ResponseAdapter.UiConfiguration.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration(
          includedInDataLayer = includedInDataLayer,
          uiConfiguration = uiConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
    ) {
      writer.name("includedInDataLayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includedInDataLayer)
      writer.name("uiConfiguration")
      // The same buffered wrapper is used for writing, and a null uiConfiguration is written as
      // JSON null.
      TaxonomyAttributeConfigurationImpl_ResponseAdapter.UiConfiguration.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.uiConfiguration)
    }
  }

  /**
   * Adapter for the polymorphic uiConfiguration object. It must receive a reader that supports
   * rewind, as supplied by obj(true) in the TaxonomyAttributeConfiguration adapter.
   */
  @Instrumented
  public object UiConfiguration :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.UiConfiguration> {
    /**
     * Only the shared fields are named here; branch keys such as arrayFormat are read later by the
     * branch adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "grouping", "icon", "priority",
        "type", "editableViewDisplayComponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.UiConfiguration {
      // The underscored locals hold required fields, which are checked only after the branches are
      // parsed; icon alone may be null.
      var __typename: String? = null
      var _grouping: UIGrouping? = null
      var icon: String? = null
      var _priority: UIPriority? = null
      var _type: UIConfigurationType? = null
      var _editableViewDisplayComponent: DisplayComponent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _grouping = UIGrouping_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priority = UIPriority_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = UIConfigurationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _editableViewDisplayComponent = DisplayComponent_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A branch cannot be chosen without __typename, so its absence throws IllegalStateException
      // at once instead of going through missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      // Each check asks whether __typename is the single type named. For __typename
      // NumberUIConfiguration, only the fourth check passes, so onNumberUIConfiguration is set and
      // the other five stay null. A type matching none of the six leaves all the branches null.
      val onArrayUIConfiguration = if (
        possibleTypes("ArrayUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // Moves the reader back to the start of the object, so the branch adapter can find its own
        // keys among those the loop above has already passed.
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnArrayUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      val onDateTimeUIConfiguration = if (
        possibleTypes("DateTimeUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnDateTimeUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      val onFreeTextUIConfiguration = if (
        possibleTypes("FreeTextUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnFreeTextUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      val onNumberUIConfiguration = if (
        possibleTypes("NumberUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnNumberUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      val onPaymentOptionsUIConfiguration = if (
        possibleTypes("PaymentOptionsUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnPaymentOptionsUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      val onOneOfUIConfiguration = if (
        possibleTypes("OneOfUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnOneOfUIConfiguration.fromJson(reader, customScalarAdapters)
      } else null

      // Required shared fields are checked only after the branches have run, so a branch error,
      // such as a missing arrayFormat, is raised before a missing grouping would be.
      val grouping = _grouping ?: missingField(reader, "grouping")
      val priority = _priority ?: missingField(reader, "priority")
      val type = _type ?: missingField(reader, "type")
      val editableViewDisplayComponent = _editableViewDisplayComponent ?: missingField(reader, "editableViewDisplayComponent")
      // The result keeps the shared fields plus six branch slots, of which at most one is non-null
      // for a given __typename.
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.UiConfiguration(
        __typename = __typename_,
        grouping = grouping,
        icon = icon,
        priority = priority,
        type = type,
        editableViewDisplayComponent = editableViewDisplayComponent,
        onArrayUIConfiguration = onArrayUIConfiguration,
        onDateTimeUIConfiguration = onDateTimeUIConfiguration,
        onFreeTextUIConfiguration = onFreeTextUIConfiguration,
        onNumberUIConfiguration = onNumberUIConfiguration,
        onPaymentOptionsUIConfiguration = onPaymentOptionsUIConfiguration,
        onOneOfUIConfiguration = onOneOfUIConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.UiConfiguration
    ) {
      // Shared keys are written first and the branch fields after them; the __typename written
      // here is what a later fromJson uses to choose the branch again.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("grouping")
      UIGrouping_ResponseAdapter.toJson(writer, customScalarAdapters, value.grouping)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("priority")
      UIPriority_ResponseAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("type")
      UIConfigurationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("editableViewDisplayComponent")
      DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.editableViewDisplayComponent)

      // Each non-null branch writes its keys into this same object without a name of its own, so
      // the output stays flat. For an array configuration, that is the shared keys followed by
      // arrayFormat and childAttributeId.
      if(value.onArrayUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnArrayUIConfiguration.toJson(writer, customScalarAdapters, value.onArrayUIConfiguration)
      }
      if(value.onDateTimeUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnDateTimeUIConfiguration.toJson(writer, customScalarAdapters, value.onDateTimeUIConfiguration)
      }
      if(value.onFreeTextUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnFreeTextUIConfiguration.toJson(writer, customScalarAdapters, value.onFreeTextUIConfiguration)
      }
      if(value.onNumberUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnNumberUIConfiguration.toJson(writer, customScalarAdapters, value.onNumberUIConfiguration)
      }
      if(value.onPaymentOptionsUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnPaymentOptionsUIConfiguration.toJson(writer, customScalarAdapters, value.onPaymentOptionsUIConfiguration)
      }
      if(value.onOneOfUIConfiguration != null) {
        TaxonomyAttributeConfigurationImpl_ResponseAdapter.OnOneOfUIConfiguration.toJson(writer, customScalarAdapters, value.onOneOfUIConfiguration)
      }
    }
  }

  /**
   * Parses one entry of valueToDisplayMapping, which is a pair of required strings.
   */
  @Instrumented
  public object ValueToDisplayMapping :
      Adapter<nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.ValueToDisplayMapping> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.ValueToDisplayMapping {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run key first, so an entry lacking both reports key.
      val key = _key ?: missingField(reader, "key")
      val value = _value ?: missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.ValueToDisplayMapping(
        key = key,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.ValueToDisplayMapping
    ) {
      // Written in the same key-then-value order as RESPONSE_NAMES.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority
import nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIConfigurationType_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIGrouping_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.UIPriority_ResponseAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$UiConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.UiConfiguration> {
  /**
   * Index 0 is __typename, which is read in the same pass as the shared fields. Later rewinds
   * re-read the whole object for each matching type condition.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "grouping", "icon", "priority",
      "type", "editableViewDisplayComponent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.UiConfiguration {
    var __typename: String? = null
    var _grouping: UIGrouping? = null
    var icon: String? = null
    var _priority: UIPriority? = null
    var _type: UIConfigurationType? = null
    var _editableViewDisplayComponent: DisplayComponent? = null
    // The first pass collects only the shared fields. Type-specific keys are not in
    // RESPONSE_NAMES, so selectName returns no index for them and the loop ends there.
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

    // __typename is needed before any type condition can be checked, so its absence throws
    // IllegalStateException here, ahead of the missingField checks below.
    val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
    // evaluate is true when __typename_ is among the possible types "ArrayUIConfiguration", and it
    // takes the false variables and deferred fragment ids from customScalarAdapters into account.
    // Otherwise the field stays null.
    val onArrayUIConfiguration = if (
      possibleTypes("ArrayUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      // rewind returns the reader to the start of this object so the nested adapter sees every
      // field, including those the first loop already passed over.
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnArrayUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    // Each type check is independent. Each one that evaluates true rewinds and parses the object
    // again, and each one that evaluates false leaves its field null.
    val onDateTimeUIConfiguration = if (
      possibleTypes("DateTimeUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnDateTimeUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    val onFreeTextUIConfiguration = if (
      possibleTypes("FreeTextUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnFreeTextUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    val onNumberUIConfiguration = if (
      possibleTypes("NumberUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnNumberUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    val onPaymentOptionsUIConfiguration = if (
      possibleTypes("PaymentOptionsUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnPaymentOptionsUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    val onOneOfUIConfiguration = if (
      possibleTypes("OneOfUIConfiguration").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    ) {
      reader.rewind()
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnOneOfUIConfiguration`.fromJson(reader, customScalarAdapters)
    } else null

    // The shared required fields are checked only after every type branch has run. A missing
    // grouping is therefore reported after any nested parse failure.
    val grouping = _grouping ?: missingField(reader, "grouping")
    val priority = _priority ?: missingField(reader, "priority")
    val type = _type ?: missingField(reader, "type")
    val editableViewDisplayComponent = _editableViewDisplayComponent ?: missingField(reader, "editableViewDisplayComponent")
    // __typename_ is passed on as read, so toJson can write it back.
    return TaxonomyAttributeConfiguration.UiConfiguration(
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
    value: TaxonomyAttributeConfiguration.UiConfiguration
  ) {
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

    // Each non-null type branch writes its fields into the same JSON object, with no nested name.
    // The shared fields above are written first.
    if(value.onArrayUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnArrayUIConfiguration`.toJson(writer, customScalarAdapters, value.onArrayUIConfiguration)
    }
    if(value.onDateTimeUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnDateTimeUIConfiguration`.toJson(writer, customScalarAdapters, value.onDateTimeUIConfiguration)
    }
    if(value.onFreeTextUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnFreeTextUIConfiguration`.toJson(writer, customScalarAdapters, value.onFreeTextUIConfiguration)
    }
    if(value.onNumberUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnNumberUIConfiguration`.toJson(writer, customScalarAdapters, value.onNumberUIConfiguration)
    }
    if(value.onPaymentOptionsUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnPaymentOptionsUIConfiguration`.toJson(writer, customScalarAdapters, value.onPaymentOptionsUIConfiguration)
    }
    if(value.onOneOfUIConfiguration != null) {
      `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnOneOfUIConfiguration`.toJson(writer, customScalarAdapters, value.onOneOfUIConfiguration)
    }
  }
}

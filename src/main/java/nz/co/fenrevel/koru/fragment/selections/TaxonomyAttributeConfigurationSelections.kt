/*
 * Describes the TaxonomyAttributeConfiguration fragment as Apollo compiled selections: a nullable
 * includedInDataLayer flag and a nullable uiConfiguration. uiConfiguration selects fields shared
 * by every configuration, then six inline fragments, each limited to one concrete type, that add
 * that type's own fields. The __typename selected first decides which of these fragments apply.
 * Nested objects such as prefix, suffix, payment options and display mappings each have their own
 * private list. All of these lists are declared above the lists that use them, because Kotlin
 * initialises object properties in textual order.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AffixModel
import nz.co.fenrevel.koru.type.ArrayFormat
import nz.co.fenrevel.koru.type.DateTimeFormat
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndI18nIdentifier
import nz.co.fenrevel.koru.type.PaymentOption
import nz.co.fenrevel.koru.type.TimeSpan
import nz.co.fenrevel.koru.type.UIConfiguration
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority
import nz.co.fenrevel.koru.type.URL
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
object TaxonomyAttributeConfigurationSelections {
  private val __onArrayUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("arrayFormat", ArrayFormat.type.notNull()).build(),
          CompiledField.Builder("childAttributeId", GraphQLString.type.notNull()).build()
  )

  /**
   * showAsRelativeTimeForDuration is a nullable TimeSpan, so a DateTime configuration may come
   * back with only its dateTimeFormat set.
   */
  private val __onDateTimeUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("dateTimeFormat", DateTimeFormat.type.notNull()).build(),
          CompiledField.Builder("showAsRelativeTimeForDuration", TimeSpan.type).build()
  )

  private val __onFreeTextUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("isMultiLine", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * prefix and suffix are both AffixModel and select the same two fields: value is required and
   * singularValueOverride is optional.
   */
  private val __prefix: List<CompiledSelection> = listOf(
    CompiledField.Builder("singularValueOverride", GraphQLString.type).build(),
          CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __suffix: List<CompiledSelection> = listOf(
    CompiledField.Builder("singularValueOverride", GraphQLString.type).build(),
          CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * Both display precisions and both affixes are nullable. Only excludeSeparators must be present
   * on a NumberUIConfiguration.
   */
  private val __onNumberUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("excludeSeparators", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("maxDisplayPrecision", GraphQLInt.type).build(),
          CompiledField.Builder("minDisplayPrecision", GraphQLInt.type).build(),
          CompiledField.Builder("prefix", AffixModel.type).selections(__prefix).build(),
          CompiledField.Builder("suffix", AffixModel.type).selections(__suffix).build()
  )

  /**
   * Per-option fields under paymentOptions. id is an Int here rather than a String, and blurb,
   * logoUrl and sellerPercentage are nullable.
   */
  private val __paymentOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("blurb", GraphQLString.type).build(),
          CompiledField.Builder("defaultToOn", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("logoUrl", URL.type).build(),
          CompiledField.Builder("sellerPercentage", Decimal.type).build(),
          CompiledField.Builder("blurb", GraphQLString.type).build(),
          CompiledField.Builder("defaultToOn", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("logoUrl", URL.type).build()
  )

  /**
   * paymentOptions is a non-null list of non-null PaymentOption entries, so an empty list is valid
   * but a null entry is not.
   */
  private val __onPaymentOptionsUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("paymentOptions", PaymentOption.type.notNull().list().notNull()).selections(__paymentOptions).build()
  )

  private val __valueToDisplayMapping: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * valueToDisplayMapping is required and cannot hold null pairs, and each pair's key and value
   * are both non-null strings.
   */
  private val __onOneOfUIConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("valueToDisplayMapping", KeyValuePairOfStringAndI18nIdentifier.type.notNull().list().notNull()).selections(__valueToDisplayMapping).build()
  )

  /**
   * Example: a configuration whose __typename is NumberUIConfiguration yields grouping, icon,
   * priority, type and editableViewDisplayComponent from the shared part, plus the fields of
   * __onNumberUIConfiguration. The other five fragments are skipped because their single possible
   * type does not match. Of the shared fields, only icon may be null.
   */
  private val __uiConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("grouping", UIGrouping.type.notNull()).build(),
          CompiledField.Builder("icon", GraphQLString.type).build(),
          CompiledField.Builder("priority", UIPriority.type.notNull()).build(),
          CompiledField.Builder("type", UIConfigurationType.type.notNull()).build(),
          CompiledField.Builder("editableViewDisplayComponent", DisplayComponent.type.notNull()).build(),
          CompiledFragment.Builder("ArrayUIConfiguration", listOf(
            "ArrayUIConfiguration"
          )).selections(__onArrayUIConfiguration).build(),
          CompiledFragment.Builder("DateTimeUIConfiguration", listOf(
            "DateTimeUIConfiguration"
          )).selections(__onDateTimeUIConfiguration).build(),
          CompiledFragment.Builder("FreeTextUIConfiguration", listOf(
            "FreeTextUIConfiguration"
          )).selections(__onFreeTextUIConfiguration).build(),
          CompiledFragment.Builder("NumberUIConfiguration", listOf(
            "NumberUIConfiguration"
          )).selections(__onNumberUIConfiguration).build(),
          CompiledFragment.Builder("PaymentOptionsUIConfiguration", listOf(
            "PaymentOptionsUIConfiguration"
          )).selections(__onPaymentOptionsUIConfiguration).build(),
          CompiledFragment.Builder("OneOfUIConfiguration", listOf(
            "OneOfUIConfiguration"
          )).selections(__onOneOfUIConfiguration).build()
  )

  /**
   * Both fields are nullable, and when uiConfiguration is null none of the nested lists above are
   * used.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("includedInDataLayer", GraphQLBoolean.type).build(),
          CompiledField.Builder("uiConfiguration", UIConfiguration.type).selections(__uiConfiguration).build()
  )
}

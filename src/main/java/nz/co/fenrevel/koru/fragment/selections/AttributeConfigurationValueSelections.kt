/*
 * Compiled selection tree for the AttributeConfigurationValue fragment, an interface whose
 * concrete configuration types each add their own limits. __root first reads the fields every
 * implementation shares, including __typename, and then lists one inline fragment per concrete
 * type. At runtime, only a fragment whose possibleTypes contains the returned __typename
 * contributes fields. Each private __on list is the sub-selection of one of those fragments, and
 * every private list is declared before __root so it is initialized by the time __root is built.
 * Concrete types with no inline fragment below receive only the shared fields.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConditionRequirement
import nz.co.fenrevel.koru.type.Date
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.TimeSpan

@Instrumented
public object AttributeConfigurationValueSelections {
  /**
   * Each conditional requirement carries __typename so the AttributeConditionRequirement fragment
   * can match it. All of its other fields come from
   * AttributeConditionalRequirementSelections.__root.
   */
  private val __attributeConditionalRequirements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeConditionRequirement",
      possibleTypes = listOf("AttributeConditionRequirement")
    ).selections(AttributeConditionalRequirementSelections.__root).build()
  )

  /**
   * Selected only when __typename is DeliveryOptionAttributeConfiguration. Every field here may be
   * null, and validOptions is a nullable list of non-null DeliveryOptionType values.
   */
  private val __onDeliveryOptionAttributeConfiguration: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "maxDeliveryCost",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "minDeliveryCost",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "cannotRemoveItemsOnEdit",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "validOptions",
      type = DeliveryOptionType.type.notNull().list()
    ).build()
  )

  /**
   * Date bounds are requested both as fixed dates (minDate, maxDate) and as TimeSpan values
   * (relativeMin, relativeMax). All four are nullable, so any mix of them may be absent.
   */
  private val __onDateAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "maxDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "relativeMin",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "relativeMax",
      type = TimeSpan.type
    ).build()
  )

  /**
   * For date-time configurations, only the two relative TimeSpan bounds are requested, and both
   * are nullable.
   */
  private val __onDateTimeAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeMinDateTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "relativeMaxDateTime",
      type = TimeSpan.type
    ).build()
  )

  /**
   * canOnlyBeLowered and canOnlyBeRaised also appear in the integer fragment. The names do not
   * clash, because a single response object has one __typename, so at most one of the two
   * fragments applies to it.
   */
  private val __onFixedPrecisionAttributeConfiguration: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "minFixedPrecision",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "maxFixedPrecision",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "canOnlyBeLowered",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canOnlyBeRaised",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "allowedFixedPrecisionValues",
      type = Decimal.type.notNull().list()
    ).build()
  )

  /**
   * Integer bounds and allowed values use the Long scalar rather than GraphQLInt.
   * allowedIntegerValues is a nullable list of non-null entries.
   */
  private val __onIntegerAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minInteger",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "maxInteger",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "canOnlyBeLowered",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canOnlyBeRaised",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "allowedIntegerValues",
      type = Long.type.notNull().list()
    ).build()
  )

  /**
   * String configurations use GraphQLInt for minLength and maxLength, and all four fields here are
   * nullable.
   */
  private val __onStringAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "allowedStringValues",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "tasCheckRequired",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * spanStep is the only non-null field in this fragment, so a TimeSpanAttributeConfiguration
   * response must supply it. The other bounds and startTime may be null.
   */
  private val __onTimeSpanAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minFromNow",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minSpan",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "maxSpan",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "spanStep",
      type = TimeSpan.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = DateTime.type
    ).build()
  )

  /**
   * URN configurations request only allowedTypes, which is a nullable list of non-null strings.
   */
  private val __onURNAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowedTypes",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  /**
   * Example: for __typename IntegerAttributeConfiguration, the five shared fields are read along
   * with minInteger through allowedIntegerValues. The other seven inline fragments are skipped.
   * attributeConditionalRequirements is a nullable list whose entries must be non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attributeConditionalRequirements",
      type =
          AttributeConditionRequirement.type.notNull().list()
    ).selections(__attributeConditionalRequirements).build(),
    CompiledField.Builder(
      name = "defaultValueStrategyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isEditableByUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeliveryOptionAttributeConfiguration",
      possibleTypes = listOf("DeliveryOptionAttributeConfiguration")
    ).selections(__onDeliveryOptionAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "DateAttributeConfiguration",
      possibleTypes = listOf("DateAttributeConfiguration")
    ).selections(__onDateAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "DateTimeAttributeConfiguration",
      possibleTypes = listOf("DateTimeAttributeConfiguration")
    ).selections(__onDateTimeAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "FixedPrecisionAttributeConfiguration",
      possibleTypes = listOf("FixedPrecisionAttributeConfiguration")
    ).selections(__onFixedPrecisionAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "IntegerAttributeConfiguration",
      possibleTypes = listOf("IntegerAttributeConfiguration")
    ).selections(__onIntegerAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "StringAttributeConfiguration",
      possibleTypes = listOf("StringAttributeConfiguration")
    ).selections(__onStringAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeSpanAttributeConfiguration",
      possibleTypes = listOf("TimeSpanAttributeConfiguration")
    ).selections(__onTimeSpanAttributeConfiguration).build(),
    CompiledFragment.Builder(
      typeCondition = "URNAttributeConfiguration",
      possibleTypes = listOf("URNAttributeConfiguration")
    ).selections(__onURNAttributeConfiguration).build()
  )
}

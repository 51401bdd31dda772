/*
 * Holds one attribute configuration read from a GraphQL response as Apollo fragment data. Settings
 * shared by every configuration sit at the top level, while each on-prefixed property carries the
 * extra fields of one concrete configuration variant. Which variants are filled depends on the
 * concrete type named by __typename, so callers check the relevant property for null before
 * reading its limits.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import java.time.Instant
import java.time.LocalDate
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.DeliveryOptionType

data class AttributeConfigurationValue(
  val __typename: String,
  val attributeConditionalRequirements: List<AttributeConditionalRequirement>?,
  val defaultValueStrategyId: String?,
  val isEditableByUser: Boolean?,
  val isRequired: Boolean?,
  val onDeliveryOptionAttributeConfiguration: OnDeliveryOptionAttributeConfiguration?,
  val onDateAttributeConfiguration: OnDateAttributeConfiguration?,
  val onDateTimeAttributeConfiguration: OnDateTimeAttributeConfiguration?,
  val onFixedPrecisionAttributeConfiguration: OnFixedPrecisionAttributeConfiguration?,
  val onIntegerAttributeConfiguration: OnIntegerAttributeConfiguration?,
  val onStringAttributeConfiguration: OnStringAttributeConfiguration?,
  val onTimeSpanAttributeConfiguration: OnTimeSpanAttributeConfiguration?,
  val onURNAttributeConfiguration: OnURNAttributeConfiguration?
) : Fragment.Data {
  /**
   * The inner property names the top-level fragment class by its full package path because this
   * nested class has the same simple name and would otherwise shadow it.
   */
  data class AttributeConditionalRequirement(
    val __typename: String,
    val attributeConditionalRequirement: nz.co.fenrevel.koru.fragment.AttributeConditionalRequirement
  )

  data class OnDeliveryOptionAttributeConfiguration(
    val maxDeliveryCost: Double?,
    val minDeliveryCost: Double?,
    val cannotRemoveItemsOnEdit: Boolean?,
    val validOptions: List<DeliveryOptionType>?
  )

  data class OnStringAttributeConfiguration(
    val minLength: Int?,
    val maxLength: Int?,
    val allowedStringValues: List<String>?,
    val tasCheckRequired: Boolean?
  )

  /**
   * spanStep is the only non-nullable property among the variant classes, so a time span
   * configuration always carries a step value.
   */
  data class OnTimeSpanAttributeConfiguration(
    val minFromNow: TimeSpan?,
    val minSpan: TimeSpan?,
    val maxSpan: TimeSpan?,
    val spanStep: TimeSpan,
    val startTime: Instant?
  )

  data class OnDateAttributeConfiguration(
    val minDate: LocalDate?,
    val maxDate: LocalDate?,
    val relativeMin: TimeSpan?,
    val relativeMax: TimeSpan?
  )

  data class OnDateTimeAttributeConfiguration(
    val relativeMinDateTime: TimeSpan?,
    val relativeMaxDateTime: TimeSpan?
  )

  /**
   * Both direction flags are nullable and independent, so a configuration may set either one, both
   * or neither.
   */
  data class OnIntegerAttributeConfiguration(
    val minInteger: Long?,
    val maxInteger: Long?,
    val canOnlyBeLowered: Boolean?,
    val canOnlyBeRaised: Boolean?,
    val allowedIntegerValues: List<Long>?
  )

  data class OnFixedPrecisionAttributeConfiguration(
    val minFixedPrecision: Double?,
    val maxFixedPrecision: Double?,
    val canOnlyBeLowered: Boolean?,
    val canOnlyBeRaised: Boolean?,
    val allowedFixedPrecisionValues: List<Double>?
  )

  data class OnURNAttributeConfiguration(
    val allowedTypes: List<String>?
  )
}

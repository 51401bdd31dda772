/*
 * Holds the data read from a GraphQL fragment that describes how a taxonomy attribute is
 * displayed. The top-level class carries an optional UiConfiguration. Its shared fields (grouping,
 * priority, type and display component) are always present, while each nullable On… field holds
 * the part that belongs to one concrete configuration type. The smaller nested classes are the
 * leaf values those parts refer to.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import java.net.URI
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.ArrayFormat
import nz.co.fenrevel.koru.type.DateTimeFormat
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority

/**
 * Both fields are nullable, so callers must handle an attribute that has no UI configuration at
 * all.
 */
data class TaxonomyAttributeConfiguration(
  val includedInDataLayer: Boolean?,
  val uiConfiguration: UiConfiguration?
) : Fragment.Data {
  data class OnNumberUIConfiguration(
    val excludeSeparators: Boolean,
    val maxDisplayPrecision: Int?,
    val minDisplayPrecision: Int?,
    val prefix: Prefix?,
    val suffix: Suffix?
  )

  data class OnFreeTextUIConfiguration(
    val isMultiLine: Boolean
  )

  data class OnPaymentOptionsUIConfiguration(
    val paymentOptions: List<PaymentOption>
  )

  data class OnDateTimeUIConfiguration(
    val dateTimeFormat: DateTimeFormat,
    val showAsRelativeTimeForDuration: TimeSpan?
  )

  data class OnArrayUIConfiguration(
    val arrayFormat: ArrayFormat,
    val childAttributeId: String
  )

  data class OnOneOfUIConfiguration(
    val valueToDisplayMapping: List<ValueToDisplayMapping>
  )

  /**
   * __typename carries the concrete GraphQL type name, which tells the variants apart.
   */
  data class UiConfiguration(
    val __typename: String,
    val grouping: UIGrouping,
    val icon: String?,
    val priority: UIPriority,
    val type: UIConfigurationType,
    val editableViewDisplayComponent: DisplayComponent,
    val onArrayUIConfiguration: OnArrayUIConfiguration?,
    val onDateTimeUIConfiguration: OnDateTimeUIConfiguration?,
    val onFreeTextUIConfiguration: OnFreeTextUIConfiguration?,
    val onNumberUIConfiguration: OnNumberUIConfiguration?,
    val onPaymentOptionsUIConfiguration: OnPaymentOptionsUIConfiguration?,
    val onOneOfUIConfiguration: OnOneOfUIConfiguration?
  )

  data class ValueToDisplayMapping(
    val key: String,
    val value: String
  )

  data class PaymentOption(
    val id: Int,
    val name: String,
    val displayName: String,
    val blurb: String?,
    val defaultToOn: Boolean,
    val logoUrl: URI?,
    val sellerPercentage: Double?
  )

  /**
   * Here and in Prefix, value is always present while singularValueOverride may be null.
   */
  data class Suffix(
    val singularValueOverride: String?,
    val value: String
  )

  data class Prefix(
    val singularValueOverride: String?,
    val value: String
  )
}

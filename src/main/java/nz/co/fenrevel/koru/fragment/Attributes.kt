/*
 * Holds the data of a GraphQL attributes fragment as immutable Kotlin data classes implementing
 * Apollo's Fragment.Data. The outer type pairs __typename with one nullable field per attribute
 * kind, so a reader checks which field is set to reach the array, delivery-options, date-time,
 * number, string or boolean value. Delivery options repeat this shape one level down: each Option
 * has __typename plus nullable fields for six shipping-option kinds, each kind with its own money
 * type. Behaviour is limited to what data classes provide: equality, hashing, toString and copy
 * over all properties.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import java.time.Instant
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Nothing here requires exactly one variant field to be non-null, so a value with every variant
 * null can still be built.
 */
data class Attributes(
  val __typename: String,
  val onArrayAttributeValue: OnArrayAttributeValue?,
  val onDeliveryOptionsAttributeValue: OnDeliveryOptionsAttributeValue?,
  val onDateTimeAttributeValue: OnDateTimeAttributeValue?,
  val onNumberAttributeValue: OnNumberAttributeValue?,
  val onStringAttributeValue: OnStringAttributeValue1?,
  val onBooleanAttributeValue: OnBooleanAttributeValue?
) : Data {
  /**
   * The key and the list are both nullable, and under data-class equality a null list is not equal
   * to an empty one.
   */
  data class OnArrayAttributeValue(
    val key: String?,
    val items: List<Item>?
  )

  /**
   * Unlike the array variant, options is non-null, so having no options can only be shown as an
   * empty list.
   */
  data class OnDeliveryOptionsAttributeValue(
    val key: String?,
    val options: List<Option>
  )

  data class OnDateTimeAttributeValue(
    val key: String?,
    val dateTimeValue: Instant?
  )

  data class OnNumberAttributeValue(
    val key: String?,
    val numValue: Double?,
    val displayValue: String?
  )

  /**
   * Unlike the nested OnStringAttributeValue used for array items, this type carries a key, so the
   * two are not interchangeable.
   */
  data class OnStringAttributeValue1(
    val key: String?,
    val strValue: String?,
    val displayValue: String?
  )

  data class OnBooleanAttributeValue(
    val key: String?,
    val boolValue: Boolean?
  )

  /**
   * Array elements repeat the outer pattern on a small scale: __typename with a single nullable
   * string variant.
   */
  data class Item(
    val __typename: String,
    val onStringAttributeValue: OnStringAttributeValue?
  )

  data class Option(
    val __typename: String,
    val onCombinedShippingOption: OnCombinedShippingOption?,
    val onFreeShippingOption: OnFreeShippingOption?,
    val onMultiQuantityFeeOption: OnMultiQuantityFeeOption?,
    val onPickupOption: OnPickupOption?,
    val onSingleItemOption: OnSingleItemOption?,
    val onToBeArrangedOption: OnToBeArrangedOption?
  )

  /**
   * Declares displayValue before strValue, the reverse of OnStringAttributeValue1, which matters
   * for positional constructor calls and component destructuring.
   */
  data class OnStringAttributeValue(
    val displayValue: String?,
    val strValue: String?
  )

  /**
   * cost, id and name are required, while delivery times and quantity bounds are optional;
   * minQuantity and maxQuantity are not checked against each other.
   */
  data class OnSingleItemOption(
    val carrierName: String?,
    val carrierServiceName: String?,
    val cost: Cost4,
    val deliversFromLocationNodeId: String?,
    val handlingTime: TimeSpan?,
    val handlingTimeCutOff: String?,
    val id: String,
    val isOversized: Boolean?,
    val localisedLocationNames: List<String>,
    val maximumDeliveryTime: TimeSpan?,
    val maxQuantity: Int?,
    val minimumDeliveryTime: TimeSpan?,
    val minQuantity: Int?,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  /**
   * Cost, Cost1 to Cost5, MinOrderValue, CanCombineWithShippingAboveCost and ExtraItemCost have
   * the same amount and currency shape but are separate types, so moving a value between them
   * means copying both fields.
   */
  data class Cost(
    val amount: Double,
    val currency: String?
  )

  data class OnFreeShippingOption(
    val cost: Cost1,
    val handlingTime: TimeSpan?,
    val id: String,
    val localisedLocationNames: List<String>,
    val minOrderItems: Int?,
    val minOrderValue: MinOrderValue?,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  data class Cost1(
    val amount: Double,
    val currency: String?
  )

  data class MinOrderValue(
    val amount: Double,
    val currency: String?
  )

  data class OnCombinedShippingOption(
    val canCombineWithShippingAboveCost: CanCombineWithShippingAboveCost?,
    val cost: Cost,
    val id: String,
    val localisedLocationNames: List<String>,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  data class CanCombineWithShippingAboveCost(
    val amount: Double,
    val currency: String?
  )

  data class Cost2(
    val amount: Double,
    val currency: String?
  )

  /**
   * Pickup has no localisedLocationNames or restrictions, unlike every other option kind.
   */
  data class OnPickupOption(
    val cost: Cost3,
    val handlingTime: TimeSpan?,
    val id: String,
    val name: String,
    val validForLocationNodeIds: List<String>
  )

  data class Cost3(
    val amount: Double,
    val currency: String?
  )

  data class OnToBeArrangedOption(
    val cost: Cost5,
    val id: String,
    val localisedLocationNames: List<String>,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  data class Cost4(
    val amount: Double,
    val currency: String?
  )

  /**
   * Carries two money values, extraItemCost and cost (a Cost2); this type does not combine them
   * into a total.
   */
  data class OnMultiQuantityFeeOption(
    val extraItemCost: ExtraItemCost,
    val id: String,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>,
    val localisedLocationNames: List<String>,
    val deliversFromLocationNodeId: String?,
    val handlingTime: TimeSpan?,
    val handlingTimeCutOff: String?,
    val isOversized: Boolean?,
    val carrierName: String?,
    val carrierServiceName: String?,
    val minimumDeliveryTime: TimeSpan?,
    val maximumDeliveryTime: TimeSpan?,
    val minQuantity: Int?,
    val maxQuantity: Int?,
    val cost: Cost2
  )

  data class ExtraItemCost(
    val amount: Double,
    val currency: String?
  )

  data class Cost5(
    val amount: Double,
    val currency: String?
  )
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Immutable value for one shipping option; every field takes part in equality, hashing and the
 * string form, so adding a field means updating all three overrides below.
 */
@Instrumented
data class ListingDetailsMultiQuantityFeeOption(
  /**
   * Human readable, localised carrier name to display to the buyer
   */
  val carrierName: String?,
  /**
   * Human readable, localised carrier services to display to the buyer
   */
  val carrierServiceName: String?,
  /**
   * The id of the node a shippingOption will deliver from
   */
  val deliversFromLocationNodeId: String?,
  /**
   * Represents the expected handling time for the current shippingOption
   */
  val handlingTime: TimeSpan?,
  /**
   * Date to display to the buyer indicating the latest date a buyer must pay by to receive the
   * item on
   */
  val handlingTimeCutOff: String?,
  /**
   * The id of the shippingOption
   */
  val id: String,
  /**
   * Whether the current item is considered oversized
   */
  val isOversized: Boolean?,
  /**
   * A list of human readable, localised location names to display to the buyer for
   * validForLocationNodeIds
   */
  val localisedLocationNames: List<String>,
  /**
   * The maximum delivery time for delivery to the provided location
   */
  val maximumDeliveryTime: TimeSpan?,
  /**
   * Max quantity the buyer can purchase for this shippingOption
   */
  val maxQuantity: Int?,
  /**
   * The minimum delivery time for delivery to the provided location
   */
  val minimumDeliveryTime: TimeSpan?,
  /**
   * Min quantity the buyer can purchase for this shippingOption
   */
  val minQuantity: Int?,
  /**
   * The human readable, localised name of the delivery or payment option
   */
  val name: String,
  /**
   * List of restrictions (if any) on the given delivery fee
   */
  val restrictions: List<String>?,
  /**
   * The list of node ids for which this option is valid
   */
  val validForLocationNodeIds: List<String>
) : Fragment.Data {
  /**
   * Compares every field in declaration order; lists compare element by element, so the same node
   * ids in a different order make two options unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingDetailsMultiQuantityFeeOption) return false

    if (carrierName != other.carrierName) return false
    if (carrierServiceName != other.carrierServiceName) return false
    if (deliversFromLocationNodeId != other.deliversFromLocationNodeId) return false
    if (handlingTime != other.handlingTime) return false
    if (handlingTimeCutOff != other.handlingTimeCutOff) return false
    if (id != other.id) return false
    if (isOversized != other.isOversized) return false
    if (localisedLocationNames != other.localisedLocationNames) return false
    if (maximumDeliveryTime != other.maximumDeliveryTime) return false
    if (maxQuantity != other.maxQuantity) return false
    if (minimumDeliveryTime != other.minimumDeliveryTime) return false
    if (minQuantity != other.minQuantity) return false
    if (name != other.name) return false
    if (restrictions != other.restrictions) return false
    if (validForLocationNodeIds != other.validForLocationNodeIds) return false

    return true
  }

  /**
   * Standard 31-multiplier fold over the same fields equals compares, so equal options always hash
   * alike; a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = carrierName?.hashCode() ?: 0
    result = 31 * result + (carrierServiceName?.hashCode() ?: 0)
    result = 31 * result + (deliversFromLocationNodeId?.hashCode() ?: 0)
    result = 31 * result + (handlingTime?.hashCode() ?: 0)
    result = 31 * result + (handlingTimeCutOff?.hashCode() ?: 0)
    result = 31 * result + id.hashCode()
    result = 31 * result + (isOversized?.hashCode() ?: 0)
    result = 31 * result + localisedLocationNames.hashCode()
    result = 31 * result + (maximumDeliveryTime?.hashCode() ?: 0)
    result = 31 * result + (maxQuantity?.hashCode() ?: 0)
    result = 31 * result + (minimumDeliveryTime?.hashCode() ?: 0)
    result = 31 * result + (minQuantity?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (restrictions?.hashCode() ?: 0)
    result = 31 * result + validForLocationNodeIds.hashCode()
    return result
  }

  /**
   * Prints every field, including null ones as "null", in the same order as the constructor.
   */
  override fun toString(): String =
    "ListingDetailsMultiQuantityFeeOption(carrierName=$carrierName, " +
    "carrierServiceName=$carrierServiceName, " +
    "deliversFromLocationNodeId=$deliversFromLocationNodeId, " +
    "handlingTime=$handlingTime, " +
    "handlingTimeCutOff=$handlingTimeCutOff, " +
    "id=$id, " +
    "isOversized=$isOversized, " +
    "localisedLocationNames=$localisedLocationNames, " +
    "maximumDeliveryTime=$maximumDeliveryTime, " +
    "maxQuantity=$maxQuantity, " +
    "minimumDeliveryTime=$minimumDeliveryTime, " +
    "minQuantity=$minQuantity, " +
    "name=$name, " +
    "restrictions=$restrictions, " +
    "validForLocationNodeIds=$validForLocationNodeIds)"
}

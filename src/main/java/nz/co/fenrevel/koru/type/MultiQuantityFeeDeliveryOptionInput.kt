package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * An input payload for creating a multi-quantity price delivery options
 */
@Instrumented
class MultiQuantityFeeDeliveryOptionInput(
  /**
   * The cost of shipping each extra item.
   */
  val extraItemCost: MoneyValueInput,
  /**
   * an array of node ids representing valid location nodes where this delivery option should be selected.
   */
  val validForLocationNodeIds: List<String>,
  /**
   * An array of delivery restrictions that can be applied to this delivery service.
   */
  val restrictions: Optional<List<String>?>,
  /**
   * The id of the location node representing a location where the seller dispatches this delivery service from.
   */
  val deliversFromLocationNodeId: Optional<String?>,
  /**
   * The seller specified handling time for this delivery service
   */
  val handlingTime: Optional<TimeSpan?>,
  /**
   * The seller specified time cut off each day for orders to be dispatched the same day.
   */
  val handlingTimeCutOff: Optional<String?>,
  /**
   * True if the delivery service is oversized, or false where it is not.
   */
  val isOversized: Optional<Boolean?>,
  /**
   * The carrier used for this delivery service.
   */
  val carrierName: Optional<String?>,
  /**
   * The carrier (or more specifically the service).
   */
  val carrierServiceName: Optional<String?>,
  /**
   * The minimum delivery time projected from shipping origin for this delivery service.
   */
  val minimumDeliveryTime: Optional<TimeSpan?>,
  /**
   * The maximum delivery time projected from shipping origin for this delivery service.
   */
  val maximumDeliveryTime: Optional<TimeSpan?>,
  /**
   * The minimum quantity of the item that can be ordered to benefit from this delivery method.
   */
  val minQuantity: Optional<Int?>,
  /**
   * The maximum quantity of the item that can be ordered to benefit from this delivery method.
   */
  val maxQuantity: Optional<Int?>,
  /**
   * The cost of shipping for the first item. For flat cost this is the cost of shipping no matter the quantity.
   */
  val cost: MoneyValueInput
) {
  /**
   * Value equality over all fourteen fields; nested MoneyValueInput values compare through their
   * own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiQuantityFeeDeliveryOptionInput) return false
    // Both money inputs rely on MoneyValueInput.equals, so amounts compare by Double.compareTo
    // semantics.
    if (extraItemCost != other.extraItemCost) return false

    // List equality is ordered: the same node ids in a different order make two options unequal.
    if (validForLocationNodeIds != other.validForLocationNodeIds) return false
    // Absent restrictions and an empty present list are not equal.
    if (restrictions != other.restrictions) return false
    if (deliversFromLocationNodeId != other.deliversFromLocationNodeId) return false
    // TimeSpan values compare through their own equals; Optional only wraps them.
    if (handlingTime != other.handlingTime) return false

    if (handlingTimeCutOff != other.handlingTimeCutOff) return false
    if (isOversized != other.isOversized) return false
    if (carrierName != other.carrierName) return false
    if (carrierServiceName != other.carrierServiceName) return false

    if (minimumDeliveryTime != other.minimumDeliveryTime) return false
    if (maximumDeliveryTime != other.maximumDeliveryTime) return false
    // Quantity bounds are compared independently; nothing here checks that minQuantity does not
    // exceed maxQuantity.
    if (minQuantity != other.minQuantity) return false
    if (maxQuantity != other.maxQuantity) return false

    // cost is checked last but still required; a differing first-item cost alone makes the options
    // unequal.
    if (cost != other.cost) return false

    return true
  }

  /**
   * Each field is mixed in with the 31 multiplier in the same order as equals, so any field change
   * normally alters the hash; overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = extraItemCost.hashCode()
    // The list hash depends on element order, consistent with the ordered comparison in equals.
    result = 31 * result + validForLocationNodeIds.hashCode()
    result = 31 * result + restrictions.hashCode()
    result = 31 * result + deliversFromLocationNodeId.hashCode()
    result = 31 * result + handlingTime.hashCode()
    result = 31 * result + handlingTimeCutOff.hashCode()
    result = 31 * result + isOversized.hashCode()
    result = 31 * result + carrierName.hashCode()
    result = 31 * result + carrierServiceName.hashCode()
    result = 31 * result + minimumDeliveryTime.hashCode()
    result = 31 * result + maximumDeliveryTime.hashCode()
    result = 31 * result + minQuantity.hashCode()
    result = 31 * result + maxQuantity.hashCode()
    return 31 * result + cost.hashCode()
  }

  /**
   * Nested money inputs and lists print through their own toString, so the output nests their
   * field listings.
   */
  override fun toString(): String {
    return (
        "MultiQuantityFeeDeliveryOptionInput(extraItemCost=$extraItemCost, " +
            "validForLocationNodeIds=$validForLocationNodeIds, restrictions=$restrictions, " +
            "deliversFromLocationNodeId=$deliversFromLocationNodeId, handlingTime=$handlingTime, " +
            "handlingTimeCutOff=$handlingTimeCutOff, isOversized=$isOversized, carrierName=" +
            "$carrierName, carrierServiceName=$carrierServiceName, minimumDeliveryTime=" +
            "$minimumDeliveryTime, maximumDeliveryTime=$maximumDeliveryTime, minQuantity=" +
            "$minQuantity, maxQuantity=$maxQuantity, cost=$cost)"
        )
  }
}

/*
 * Holds one pickup option of a listing as an immutable fragment result: its id, its name, an
 * optional handling time, the location node ids it applies to with their display names, and a
 * nested Cost. Equality and hashing are written out field by field. Cost compares its Double
 * amount with compareTo, which keeps its equality consistent with its hash.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
data class ListingDetailsPickupOptionFragment(
  val id: String,
  val name: String,
  /**
   * Represents the expected handling time for the current pickupOption
   */
  val handlingTime: TimeSpan?,
  /**
   * A list of locations the user can pick up from
   */
  val validForLocationNodeIds: List<String>,
  /**
   * A list of human readable, localised locations to display to the buyer for
   * validForLocationNodeIds
   */
  val localisedLocationNames: List<String>,
  /**
   * The cost of picking up the item
   */
  val cost: Cost
) : Fragment.Data {
  @Instrumented
  data class Cost(
    val amount: Double
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Cost) return false

      // compareTo orders doubles totally, so Cost(Double.NaN) equals itself while Cost(0.0) and
      // Cost(-0.0) differ, which agrees with the amount.hashCode used below.
      if (amount.compareTo(other.amount) != 0) return false

      return true
    }

    override fun hashCode(): Int = amount.hashCode()

    override fun toString(): String = "Cost(amount=$amount)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingDetailsPickupOptionFragment) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (handlingTime != other.handlingTime) return false
    if (validForLocationNodeIds != other.validForLocationNodeIds) return false
    if (localisedLocationNames != other.localisedLocationNames) return false
    if (cost != other.cost) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31. A null handlingTime contributes 0,
   * and cost contributes Cost.hashCode, which is amount.hashCode.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (handlingTime?.hashCode() ?: 0)
    result = 31 * result + validForLocationNodeIds.hashCode()
    result = 31 * result + localisedLocationNames.hashCode()
    result = 31 * result + cost.hashCode()
    return result
  }

  override fun toString(): String =
    "ListingDetailsPickupOptionFragment(id=$id, " +
    "name=$name, " +
    "handlingTime=$handlingTime, " +
    "validForLocationNodeIds=$validForLocationNodeIds, " +
    "localisedLocationNames=$localisedLocationNames, " +
    "cost=$cost)"
}

/*
 * Carries the inputs for a pickup delivery option as a GraphQL input value that compares by value.
 * Every field is an Apollo Optional that defaults to Absent, so a caller sets only the fields it
 * needs. The equals, hashCode and toString methods all cover the same three fields in the same
 * order, which keeps equal inputs hashing alike.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out of the input entirely, while Present(null) sends an explicit null for
 * it.
 */
public class PickupDeliveryOptionInput(
  validForLocationNodeIds: Optional<List<String>?> = Optional.Absent,
  cost: Optional<MoneyValueInput?> = Optional.Absent,
  handlingTime: Optional<nz.co.fenrevel.koru.scalars.TimeSpan?> = Optional.Absent,
) {
  public val validForLocationNodeIds: Optional<List<String>?> = validForLocationNodeIds

  public val cost: Optional<MoneyValueInput?> = cost

  public val handlingTime: Optional<nz.co.fenrevel.koru.scalars.TimeSpan?> = handlingTime

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PickupDeliveryOptionInput) return false

    if (validForLocationNodeIds != other.validForLocationNodeIds) return false
    if (cost != other.cost) return false
    if (handlingTime != other.handlingTime) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = validForLocationNodeIds.hashCode()
    __result = 31 * __result + cost.hashCode()
    __result = 31 * __result + handlingTime.hashCode()
    return __result
  }

  override fun toString(): String = "PickupDeliveryOptionInput(validForLocationNodeIds=$validForLocationNodeIds, cost=$cost, handlingTime=$handlingTime)"
}

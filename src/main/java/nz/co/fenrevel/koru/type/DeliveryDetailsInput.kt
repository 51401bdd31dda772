package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * deliveryOptions is required; courierParcelInputs defaults to Absent, so it is left out of the
 * input unless given.
 */
class DeliveryDetailsInput(
  /**
   * Specific delivery options chosen by the seller.
   */
  val deliveryOptions: List<DeliveryOptionInput>,

  /**
   * Courier parcel inputs.
   */
  private val courierParcelInputs: Optional<CourierParcelInputsInput> = Optional.Absent,
) {
  /**
   * Explicit getter keeps the backing field private.
   */
  fun getCourierParcelInputs(): Optional<CourierParcelInputsInput> = courierParcelInputs

  /**
   * Compares both fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryDetailsInput) return false
    if (deliveryOptions != other.deliveryOptions) return false
    if (courierParcelInputs != other.courierParcelInputs) return false
    return true
  }

  /**
   * Uses the same fields as equals.
   */
  override fun hashCode(): Int {
    var result = deliveryOptions.hashCode()
    result = 31 * result + courierParcelInputs.hashCode()
    return result
  }

  override fun toString(): String =
      "DeliveryDetailsInput(deliveryOptions=$deliveryOptions, courierParcelInputs=$courierParcelInputs)"
}

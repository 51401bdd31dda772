package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields are lateinit, so reading either before it is set throws
 * UninitializedPropertyAccessException.
 */
class DeliveryDetailsInput {
  /**
   * Specific delivery options chosen by the seller.
   */
  lateinit var deliveryOptions: List<DeliveryOptionInput>
    /**
     * Only this class can assign the list.
     */
    private set

  /**
   * Courier parcel inputs.
   */
  private lateinit var courierParcelInputs: Optional<CourierParcelInputsInput>

  /**
   * Explicit getter keeps the backing field private; it throws if called before the field is set.
   */
  fun getCourierParcelInputs(): Optional<CourierParcelInputsInput> = courierParcelInputs

  /**
   * Touches both lateinit fields, so comparing an unset instance throws.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryDetailsInput) return false
    if (deliveryOptions != other.deliveryOptions) return false
    if (courierParcelInputs != other.courierParcelInputs) return false
    return true
  }

  /**
   * Also throws on an unset instance, matching the fields used by equals.
   */
  override fun hashCode(): Int {
    var result = deliveryOptions.hashCode()
    result = 31 * result + courierParcelInputs.hashCode()
    return result
  }

  override fun toString(): String =
      "DeliveryDetailsInput(deliveryOptions=$deliveryOptions, courierParcelInputs=$courierParcelInputs)"
}

/*
 * Builds an input that can set any of six kinds of delivery option. Each field defaults to
 * Optional.Absent, so fields left out are not sent at all, while Optional.Present(null) sends an
 * explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class DeliveryOptionInput(
  val combinedShipping: Optional<CombinedShippingDeliveryOptionInput?> = Optional.Absent,
  val pickup: Optional<PickupDeliveryOptionInput?> = Optional.Absent,
  val toBeArranged: Optional<ToBeArrangedDeliveryOptionInput?> = Optional.Absent,
  val singleItem: Optional<SingleItemDeliveryOptionInput?> = Optional.Absent,
  val freeShipping: Optional<FreeShippingDeliveryOptionInput?> = Optional.Absent,
  val multiQuantityFee: Optional<MultiQuantityFeeDeliveryOptionInput?> = Optional.Absent,
)

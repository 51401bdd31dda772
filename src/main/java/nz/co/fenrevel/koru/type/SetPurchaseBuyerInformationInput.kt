/*
 * Carries buyer details for a purchase; only deliveryAddress may be left absent, and every other
 * field must be given.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class SetPurchaseBuyerInformationInput(
  val purchase: String,
  val tmDeliveryAddressId: kotlin.Long,
  val deliveryAddress: Optional<String?> = Optional.Absent,
  val deliveryInstructions: String,
  val phoneNumber: String
)

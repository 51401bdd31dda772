package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Desired delivery preferences for a listing.
 * The arguments are all optional, because you may choose to set
 * only some of them, in certain circumstances. You do not need
 * to specify any of them.
 *
 */
data class DeliveryPreferenceInput(
  val desiredDeliveryOption: Optional<String?> = Optional.Absent,
  val buyerLocationId: Optional<String?> = Optional.Absent,
  val pickupPreferred: Optional<Boolean?> = Optional.Absent,
  val restrictions: Optional<List<String>?> = Optional.Absent,
)

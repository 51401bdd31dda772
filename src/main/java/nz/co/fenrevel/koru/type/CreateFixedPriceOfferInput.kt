/*
 * Holds the arguments for a fixed-price offer on a listing.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class CreateFixedPriceOfferInput(
  val listingId: String,
  val offerPrice: Double,
  val durationInDays: Optional<Int>,
)

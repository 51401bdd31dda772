/*
 * Input for paged offer requests; Absent page fields are omitted, unlike explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class OfferPaginatedInput(
  val listingId: String,
  val pageNumber: Optional<Int> = Optional.Absent,
  val pageSize: Optional<Int> = Optional.Absent
)

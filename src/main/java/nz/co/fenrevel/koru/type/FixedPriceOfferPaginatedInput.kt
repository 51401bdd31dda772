/*
 * Paging input whose three fields default to Optional.Absent; its input adapter writes only the
 * fields that are Present.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class FixedPriceOfferPaginatedInput(
  val isIncludeExpired: Optional<Boolean?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val rowCount: Optional<Int?> = Optional.Absent,
)

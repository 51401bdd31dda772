package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for ListUnsoldListingPaginated query
 * @param filter - (Optional) Filters for the queried unsold listings
 */
data class ListUnsoldListingPaginatedInput(
  val filter: Optional<UnsoldListingFilterModelInput> = Optional.Absent,
  val pageNumber: Optional<Int> = Optional.Absent,
  val pageSize: Optional<Int> = Optional.Absent
)

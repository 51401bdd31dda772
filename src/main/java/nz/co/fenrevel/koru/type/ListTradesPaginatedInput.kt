package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for ListTradesPaginated query
 * @param filter - (Optional) Filters for the queried trades
 */
data class ListTradesPaginatedInput(
  val filter: Optional<TradeViewFilterModelInput> = Optional.Absent,
  val pageNumber: Optional<Int> = Optional.Absent,
  val pageSize: Optional<Int> = Optional.Absent
)

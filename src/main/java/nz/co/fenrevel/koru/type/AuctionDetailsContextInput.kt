/*
 * Both the bid price and the auto-bid flag default to Absent, so a default instance sends neither
 * field.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class AuctionDetailsContextInput(
  val bidPrice: Optional<Double?> = Optional.Absent,
  val isAutoBid: Optional<Boolean?> = Optional.Absent,
)

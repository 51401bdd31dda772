/*
 * Input object in which validForLocationNodeIds is required and non-null, while the other four
 * fields default to Optional.Absent and can carry an explicit null when Present.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.scalars.TimeSpan

data class FreeShippingDeliveryOptionInput(
  val validForLocationNodeIds: List<String>,
  val handlingTime: Optional<TimeSpan?> = Optional.Absent,
  val restrictions: Optional<List<String>?> = Optional.Absent,
  val minOrderValue: Optional<MoneyValueInput?> = Optional.Absent,
  val minOrderItems: Optional<Int?> = Optional.Absent,
)

/*
 * Describes one delivery option for an item as request input: the location node ids it serves and
 * its cost are required, while every other setting defaults to Optional.Absent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Optional.Absent leaves a field out of the input entirely, whereas Optional.Present(null) sends
 * an explicit null.
 */
data class SingleItemDeliveryOptionInput(
  val validForLocationNodeIds: List<String>,
  val restrictions: Optional<List<String>?> = Optional.Absent,
  val deliversFromLocationNodeId: Optional<String?> = Optional.Absent,
  val handlingTime: Optional<TimeSpan?> = Optional.Absent,
  val handlingTimeCutOff: Optional<String?> = Optional.Absent,
  val isOversized: Optional<Boolean?> = Optional.Absent,
  val carrierName: Optional<String?> = Optional.Absent,
  val carrierServiceName: Optional<String?> = Optional.Absent,
  val minimumDeliveryTime: Optional<TimeSpan?> = Optional.Absent,
  val maximumDeliveryTime: Optional<TimeSpan?> = Optional.Absent,
  val minQuantity: Optional<Int?> = Optional.Absent,
  val maxQuantity: Optional<Int?> = Optional.Absent,
  val cost: MoneyValueInput
)

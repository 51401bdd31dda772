/*
 * Records a refund's amount and type, with a nullable date that may be absent.
 */
package nz.co.fenrevel.summary.sold

import java.time.Instant

data class Refund(
  val amount: Double,
  val date: Instant?,
  val refundType: RefundType
)

/*
 * Holds optional trade-view filters as a GraphQL input; each field defaults to Absent, so a filter
 * left unset differs from one sent as null. Equality, hashing and text output all cover the same
 * four fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import nz.co.fenrevel.koru.scalars.TimeSpan

class TradeViewFilterModelInput(
  val timeSoldWithin: Optional<TimeSpan?> = Absent,
  val needToPlaceFeedback: Optional<Boolean?> = Absent,
  val hasReceivedInstantPayments: Optional<Boolean?> = Absent,
  val noPaymentsReceived: Optional<Boolean?> = Absent,
) {
  /**
   * Fields are compared through their Optional wrappers, so Absent and Present(null) count as
   * different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TradeViewFilterModelInput) return false
    if (timeSoldWithin != other.timeSoldWithin) return false
    if (needToPlaceFeedback != other.needToPlaceFeedback) return false
    if (hasReceivedInstantPayments != other.hasReceivedInstantPayments) return false
    if (noPaymentsReceived != other.noPaymentsReceived) return false
    return true
  }

  /**
   * Folds each field's hash with multiplier 31, keeping equal inputs on equal hashes as equals
   * requires.
   */
  override fun hashCode(): Int {
    var result = timeSoldWithin.hashCode()
    result = 31 * result + needToPlaceFeedback.hashCode()
    result = 31 * result + hasReceivedInstantPayments.hashCode()
    result = 31 * result + noPaymentsReceived.hashCode()
    return result
  }

  override fun toString(): String =
      "TradeViewFilterModelInput(timeSoldWithin=$timeSoldWithin, needToPlaceFeedback=$needToPlaceFeedback, hasReceivedInstantPayments=$hasReceivedInstantPayments, noPaymentsReceived=$noPaymentsReceived)"
}

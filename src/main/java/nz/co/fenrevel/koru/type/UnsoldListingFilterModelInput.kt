/*
 * Holds two optional filters for unsold listings as a GraphQL input, each defaulting to Absent so
 * an unset filter differs from an explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import nz.co.fenrevel.koru.scalars.TimeSpan

class UnsoldListingFilterModelInput(
  val timeClosedFor: Optional<TimeSpan?> = Absent,
  val canBeRelisted: Optional<Boolean?> = Absent,
) {
  /**
   * Equal only when both Optional wrappers match, so Absent and Present(null) differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnsoldListingFilterModelInput) return false
    if (timeClosedFor != other.timeClosedFor) return false
    if (canBeRelisted != other.canBeRelisted) return false
    return true
  }

  /**
   * Example: the hash is 31 times timeClosedFor's hash plus canBeRelisted's hash.
   */
  override fun hashCode(): Int {
    var result = timeClosedFor.hashCode()
    result = 31 * result + canBeRelisted.hashCode()
    return result
  }

  override fun toString(): String =
      "UnsoldListingFilterModelInput(timeClosedFor=$timeClosedFor, canBeRelisted=$canBeRelisted)"
}

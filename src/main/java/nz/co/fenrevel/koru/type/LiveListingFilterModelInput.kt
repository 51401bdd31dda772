/*
 * Holds the optional filters for live listings, sent as a GraphQL input object. It uses value
 * equality, so two inputs built from the same choices compare and hash alike.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves that filter out of the input, unlike
 * Optional.Present(null), which sends an explicit null.
 */
public class LiveListingFilterModelInput(
  public val timeClosingWithin: Optional<nz.co.fenrevel.koru.scalars.TimeSpan?> = Optional.Absent,
  public val hasBids: Optional<Boolean?> = Optional.Absent,
  public val isReserveMet: Optional<Boolean?> = Optional.Absent,
  public val hasUnansweredQuestions: Optional<Boolean?> = Optional.Absent,
) {
  /**
   * Compares field by field after the identity shortcut; Absent and Present(null) are unequal, so
   * such inputs count as different filters.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LiveListingFilterModelInput) {
      return false
    }
    if (timeClosingWithin != other.timeClosingWithin) {
      return false
    }
    if (hasBids != other.hasBids) {
      return false
    }
    if (isReserveMet != other.isReserveMet) {
      return false
    }
    if (hasUnansweredQuestions != other.hasUnansweredQuestions) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Starts at 0 and folds each field in as 31 * result + hash, in declaration order; changing
    // the order changes hash values but not equality.
    var result = 0
    result = 31 * result + timeClosingWithin.hashCode()
    result = 31 * result + hasBids.hashCode()
    result = 31 * result + isReserveMet.hashCode()
    result = 31 * result + hasUnansweredQuestions.hashCode()
    return result
  }

  public override fun toString(): String =
      "LiveListingFilterModelInput(timeClosingWithin=$timeClosingWithin, hasBids=$hasBids, isReserveMet=$isReserveMet, hasUnansweredQuestions=$hasUnansweredQuestions)"
}

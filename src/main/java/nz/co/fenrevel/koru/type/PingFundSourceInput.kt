/*
 * Carries a fund source ping request as a GraphQL input value. The fundSourceType and fundSourceId
 * fields are Optional with no default, so a caller must pass them explicitly, while amount is a
 * required Double. Equality and hashing cover all three fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

public class PingFundSourceInput(
  fundSourceType: Optional<ExternalFundSourceType?>,
  public val fundSourceId: Optional<Int?>,
  public val amount: Double,
) {
  public val fundSourceType: Optional<ExternalFundSourceType?> = fundSourceType

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PingFundSourceInput) return false

    if (fundSourceType != other.fundSourceType) return false
    if (fundSourceId != other.fundSourceId) return false
    // compareTo gives Double a total order, so NaN equals NaN and 0.0 differs from -0.0, which is
    // consistent with Double.hashCode.
    if (amount.compareTo(other.amount) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = fundSourceType.hashCode()
    __result = 31 * __result + fundSourceId.hashCode()
    __result = 31 * __result + amount.hashCode()
    return __result
  }

  override fun toString(): String = "PingFundSourceInput(fundSourceType=$fundSourceType, fundSourceId=$fundSourceId, amount=$amount)"
}

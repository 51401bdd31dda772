/*
 * Holds one auto-bid record as GraphQL fragment data, with value-based equality, hashing and text
 * over all four fields.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
class AutoBid(
  val createdAt: Instant,
  val id: String,
  val maxAmount: Double,
  val valid: Boolean
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutoBid) return false
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
    // bit-based Double hashCode below.
    return createdAt == other.createdAt &&
        id == other.id &&
        java.lang.Double.compare(maxAmount, other.maxAmount) == 0 &&
        valid == other.valid
  }

  override fun hashCode(): Int =
      ((createdAt.hashCode() * 31 + id.hashCode()) * 31 + maxAmount.hashCode()) * 31 + valid.hashCode()

  override fun toString(): String = "AutoBid(createdAt=$createdAt, id=$id, maxAmount=$maxAmount, valid=$valid)"
}

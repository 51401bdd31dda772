/*
 * Holds one bid's fields as Apollo GraphQL fragment data: read-only values, with nullable
 * properties for values the response may leave out.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

/**
 * As a data class, equals, hashCode and copy use all twelve constructor properties, so two bids
 * are equal only when every field matches.
 */
@Instrumented
public data class Bid(
  public val amount: Double,
  public val authorisedByAutoBid: String?,
  public val bidder: String,
  public val createdAt: Instant,
  public val hiddenFromMyFenreVel: Boolean,
  public val id: String,
  public val organizationId: String,
  public val isAutoBid: Boolean?,
  public val isRemoved: Boolean?,
  public val removedBy: String?,
  public val type: String,
  public val urn: String,
) : Fragment.Data

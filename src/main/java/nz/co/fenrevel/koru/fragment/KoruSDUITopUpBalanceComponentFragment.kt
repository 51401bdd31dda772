/*
 * GraphQL fragment data with a component id and an amount to top up.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment

public data class KoruSDUITopUpBalanceComponentFragment(
  public val id: String,
  public val amountToTopUp: Double,
) : Fragment.Data

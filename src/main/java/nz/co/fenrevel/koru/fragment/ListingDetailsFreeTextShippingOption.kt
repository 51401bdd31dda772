/*
 * Holds a free-text shipping option's identity, name, description and nested cost amount as
 * fragment data, with every field required.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class ListingDetailsFreeTextShippingOption(
  public val id: String,
  public val name: String,
  public val description: String,
  public val cost: Cost,
) : Fragment.Data {
  @Instrumented
  public data class Cost(
    public val amount: Double,
  )
}

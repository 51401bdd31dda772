/*
 * Exposes MarketplaceListingSearchData as a schema interface type rather than an object type,
 * using one companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarketplaceListingSearchData {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MarketplaceListingSearchData").build()
  }
}

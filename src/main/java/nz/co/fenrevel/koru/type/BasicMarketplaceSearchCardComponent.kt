/*
 * Describes the GraphQL object type BasicMarketplaceSearchCardComponent to Apollo as implementing
 * two interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BasicMarketplaceSearchCardComponent {
    companion object {
        /**
         * Listing IUIComponent and MarketplaceListingSearchData records this object type as an
         * implementer of both interfaces.
         */
        val type: ObjectType = ObjectType.Builder("BasicMarketplaceSearchCardComponent")
          .interfaces(
            listOf(IUIComponent.type,MarketplaceListingSearchData.type)
          )
          .build()
    }
}

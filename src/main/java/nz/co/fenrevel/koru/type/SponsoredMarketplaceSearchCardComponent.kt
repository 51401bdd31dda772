package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An item that can be displayed in the browse marketplace results slot
 */
@Instrumented
class SponsoredMarketplaceSearchCardComponent {
  companion object {
    /**
     * Implements the marketplace search data interface as well, so shared search-data fragments
     * also match this card.
     */
    val type: ObjectType = ObjectType.Builder("SponsoredMarketplaceSearchCardComponent").interfaces(listOf(IUIComponent.type, MarketplaceListingSearchData.type)).build()
  }
}

package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All UI view formats that the API is able to provide
 */
@Instrumented
class TemplatedView {
  companion object {
    /**
     * Union members listed here are the only concrete types a response of this union can resolve
     * to.
     */
    val type: UnionType = UnionType("TemplatedView", FrEndListingFlowTemplate.type, MobileListingFlowTemplate.type, SduiSampleAppTemplate.type, FrEndMarketplaceSearchResultTemplate.type, FrEndTraditionalSearchTemplatedView.type, MobileMarketplaceSearchResultTemplate.type)
  }
}

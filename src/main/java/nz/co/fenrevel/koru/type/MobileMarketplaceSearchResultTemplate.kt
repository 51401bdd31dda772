/*
 * Provides the MobileMarketplaceSearchResultTemplate schema object type through a single shared
 * companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MobileMarketplaceSearchResultTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileMarketplaceSearchResultTemplate").build()
  }
}

/*
 * Exposes the schema object type named MarketplaceListingContentDetails through one shared
 * companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarketplaceListingContentDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("MarketplaceListingContentDetails").build()
  }
}

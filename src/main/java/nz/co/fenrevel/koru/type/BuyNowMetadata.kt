/*
 * Describes the GraphQL object type BuyNowMetadata to Apollo as implementing one interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyNowMetadata {
    companion object {
        /**
         * ActionMetadata is its only interface, unlike BidMetadata, which also lists
         * CommonBidMetadata.
         */
        val type: ObjectType = ObjectType.Builder("BuyNowMetadata")
          .interfaces(
            listOf(ActionMetadata.type)
          )
          .build()
    }
}

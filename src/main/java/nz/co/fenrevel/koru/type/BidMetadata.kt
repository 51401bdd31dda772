/*
 * Describes the GraphQL object type BidMetadata to Apollo as an implementer of two interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BidMetadata {
    companion object {
        /**
         * Both ActionMetadata and CommonBidMetadata are recorded as interfaces of this type.
         */
        val type: ObjectType = ObjectType.Builder("BidMetadata")
          .interfaces(
            listOf(ActionMetadata.type,CommonBidMetadata.type)
          )
          .build()
    }
}

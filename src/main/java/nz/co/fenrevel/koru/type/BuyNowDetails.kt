/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type BuyNowDetails, with no
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyNowDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("BuyNowDetails").build()
    }
}

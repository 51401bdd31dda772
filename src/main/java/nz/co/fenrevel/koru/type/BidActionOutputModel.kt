/*
 * Holds the Apollo ObjectType descriptor for BidActionOutputModel, a GraphQL object type with no
 * declared interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BidActionOutputModel {
    companion object {
        val type: ObjectType = ObjectType.Builder("BidActionOutputModel").build()
    }
}

/*
 * Describes the GraphQL object type BooleanComponentState to Apollo as implementing one interface.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BooleanComponentState {
    companion object {
        /**
         * UIComponentErrors is the only interface recorded for this object type.
         */
        val type: ObjectType = ObjectType.Builder("BooleanComponentState")
          .interfaces(
            listOf(UIComponentErrors.type)
          )
          .build()
    }
}

/*
 * Holds the Apollo ObjectType descriptor for BasicSelectInputOption, a GraphQL object type with no
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BasicSelectInputOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("BasicSelectInputOption").build()
    }
}

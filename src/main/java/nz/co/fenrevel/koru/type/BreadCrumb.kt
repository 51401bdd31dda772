/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type BreadCrumb, with no
 * interfaces.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumb {
    companion object {
        val type: ObjectType = ObjectType.Builder("BreadCrumb").build()
    }
}

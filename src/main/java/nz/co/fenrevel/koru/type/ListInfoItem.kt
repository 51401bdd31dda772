/*
 * Provides a companion ObjectType named ListInfoItem, built with no interfaces, for type
 * references.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListInfoItem()
{
    companion object
    {
        val type: ObjectType = ObjectType.Builder("ListInfoItem").build()
    }
}

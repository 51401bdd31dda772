/*
 * Holds the schema object type ListEntryInfoItem as a companion constant, with no interfaces
 * declared.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListEntryInfoItem()
{
    companion object
    {
        val type: ObjectType = ObjectType.Builder("ListEntryInfoItem").build()
    }
}

/*
 * Declares the schema object type KeyValuePairOfStringAndISelectInputOption as a companion
 * constant, with no interfaces attached.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValuePairOfStringAndISelectInputOption()
{
    companion object
    {
        val type: ObjectType =
            ObjectType.Builder("KeyValuePairOfStringAndISelectInputOption").build()
    }
}

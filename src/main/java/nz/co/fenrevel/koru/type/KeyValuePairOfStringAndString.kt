/*
 * Holds only a companion ObjectType named KeyValuePairOfStringAndString, built with no interfaces,
 * for schema type references.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValuePairOfStringAndString()
{
    companion object
    {
        val type: ObjectType =
            ObjectType.Builder("KeyValuePairOfStringAndString").build()
    }
}

/*
 * Exposes a single companion ObjectType named KeyedTypedValue; instances of the class itself carry
 * no data.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyedTypedValue()
{
    companion object
    {
        val type: ObjectType =
            ObjectType.Builder("KeyedTypedValue").build()
    }
}

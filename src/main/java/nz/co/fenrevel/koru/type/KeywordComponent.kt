/*
 * Declares KeywordComponent as a schema object type that implements the IUIComponent interface
 * type, held in a companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeywordComponent()
{
    companion object
    {
        val type: ObjectType = ObjectType.Builder("KeywordComponent").interfaces(
            listOf(
                IUIComponent.type
            )
        ).build()
    }
}

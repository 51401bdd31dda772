/*
 * Defines LearnMoreComponent as a union type whose only member is ServiceFeeLearnMoreComponent,
 * kept in a companion constant.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.UnionType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LearnMoreComponent()
{
    companion object
    {
        val type: UnionType = UnionType(
                "LearnMoreComponent",
                ServiceFeeLearnMoreComponent.type
            )
    }
}

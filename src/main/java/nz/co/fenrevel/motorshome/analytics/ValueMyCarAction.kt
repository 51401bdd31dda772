/*
 * GA4Action constants for the value-my-car screen. ValueThisCarTapped uses "tapped", the same
 * string as MotorsHomeExploreAction.ValueMyCarCardTapped.
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class ValueMyCarAction : GA4Action {
    ValueThisCarTapped {
        override val actionName: String = "tapped"
    },
    ValuePropCardTapped {
        override val actionName: String = "value_prop_card_tapped"
    }
}

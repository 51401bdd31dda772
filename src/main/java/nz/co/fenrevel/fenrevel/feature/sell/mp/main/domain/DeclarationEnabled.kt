/*
 * Basic sell-state event carrying one isEnabled flag; equals, hashCode and toString all derive
 * from it, so hashCode is 1231 for true and 1237 for false.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeclarationEnabled(val isEnabled: Boolean) : BasicSellStateEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeclarationEnabled) return false

        return isEnabled == other.isEnabled
    }

    override fun hashCode(): Int {
        return isEnabled.hashCode()
    }

    override fun toString(): String {
        return "DeclarationEnabled(isEnabled=$isEnabled)"
    }

}

/*
 * Defines a fixed set of four check categories; declaration order sets each constant's ordinal.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class CheckType {
    STOLEN,
    DAMAGED,
    RE_REGISTERED,
    MONEY_OWING;
}

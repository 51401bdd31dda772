/*
 * Lists the two motor details tabs, each with a fixed zero-based position.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FeatureTabs(
    val position: Int,
) {
    DETAILS(position = 0),
    FEATURES(position = 1),
}

/*
 * Enumerates four verticals: marketplace, motors, jobs and property.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Vertical {
    MARKETPLACE,
    MOTORS,
    JOBS,
    PROPERTY
}

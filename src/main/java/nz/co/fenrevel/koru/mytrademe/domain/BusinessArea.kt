/*
 * Enumerates six business area values, the last being UNKNOWN.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BusinessArea {
    MARKETPLACE,
    PROPERTY,
    MOTORS,
    JOBS,
    SERVICES,
    UNKNOWN
}

/*
 * Lists two engagement kinds; toInt returns declaration index: SESSION 0, LISTING_VIEW 1.
 */
package nz.co.fenrevel.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EngagementType {
    SESSION,
    LISTING_VIEW;

    fun toInt(): Int = ordinal
}

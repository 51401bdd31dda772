/*
 * Two-state quality flag keyed by an integer value.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MinimumQuality(val value: Int) {
    NOT_ACHIEVED(0), MINIMUM_ACHIEVED(1);

    companion object {
        fun fromInt(value: Int): MinimumQuality {
            // Unmatched values fall back to NOT_ACHIEVED, so 5 or -1 counts as not achieved.
            return MinimumQuality.entries.find { it.value == value } ?: NOT_ACHIEVED
        }
    }
}

/*
 * Names the two matching types by integer code.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MatchingType(val value: Int) {
    RECOMMENDED(0),
    SIMILAR(1);

    companion object {
        /**
         * Any code other than 1, including -1 or 5, falls back to RECOMMENDED.
         */
        fun fromValue(value: Int) = when (value) {
            1 -> SIMILAR
            else -> RECOMMENDED
        }
    }
}

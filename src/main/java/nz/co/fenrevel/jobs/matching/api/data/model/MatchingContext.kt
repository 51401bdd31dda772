/*
 * Enumerates the places where job matching is requested, each with a fixed integer code.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MatchingContext(val value: Int) {
    RECOMMENDED_HOME(0),
    RECOMMENDED_LDP(1),
    SIMILAR_LDP(2),
    RECOMMENDED_SRP(3),
    SIMILAR_POST_APPLY(4),
    RECOMMENDED_POST_APPLY(5),
    RECOMMENDED_PROFILE(6),
    SIMILAR_HOME(7),
    SIMILAR_SRP(8),
    SIMILAR_PROFILE(9);

    companion object {
        /**
         * An unknown code, for example fromValue(10), throws NoSuchElementException.
         */
        fun fromValue(value: Int) = entries.first { it.value == value };
    }

}

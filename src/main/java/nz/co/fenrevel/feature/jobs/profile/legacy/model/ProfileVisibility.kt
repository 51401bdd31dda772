package nz.co.fenrevel.feature.jobs.profile.legacy.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Describes how much of the provided data should be visible to a specific
 * audience group.
 *
 * Authoritative mappings:
 *
 * * ProfileVisibility.NOTHING <=> int: 0
 * * ProfileVisibility.LIMITED <=> int: 1
 * * ProfileVisibility.FULL <=> int: 2
 */
@Instrumented
enum class ProfileVisibility(private val intValue: Int) {
    /**
     * UNKNOWN is not one of the backend values; it only marks an unrecognised int.
     */
    UNKNOWN(-1),
    NOTHING(0),
    LIMITED(1),
    FULL(2);

    companion object {
        /**
         * @return A ProfileVisibility that corresponds to the provided
         * visibility int. If the provided int value does not map to any
         * profile visibility, UNKNOWN will be returned.
         */
        fun mapFromBackendInt(visibility: Int): ProfileVisibility = when (visibility) {
            // Any int outside 0 to 2, including -1, maps to UNKNOWN, so intValue is not used for
            // decoding.
            0 -> NOTHING
            1 -> LIMITED
            2 -> FULL
            else -> UNKNOWN
        }
    }
}

/*
 * Models whether the user is new to the workforce, with a separate state for no answer.
 */
package nz.co.fenrevel.jobs.profile.data

enum class NewToTheWorkForce {
    ISNEW,
    ISNOTNEW,
    ISNOTPROVIDED;

    companion object {
        /**
         * A backend answer wins; with none, having experiences implies ISNOTNEW, otherwise
         * ISNOTPROVIDED, e.g. (null, false) gives ISNOTPROVIDED.
         */
        fun mapFromBackendBoolean(isNewToTheWorkForce: Boolean?, hasExperiences: Boolean) = when (isNewToTheWorkForce) {
            true -> ISNEW
            false -> ISNOTNEW
            null -> if (hasExperiences) {
                ISNOTNEW
            } else {
                ISNOTPROVIDED
            }
        }
    }
}

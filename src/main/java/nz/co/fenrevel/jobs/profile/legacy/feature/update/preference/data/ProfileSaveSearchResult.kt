package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data

/**
 * An enum representing the possible states of a set of user profile preferences during an update operation.
 *
 * @property value the integer value used to pass this result
 */
enum class ProfileSaveSearchResult(val value: Int) {
    /** Used when the user has created or updated profile preferences that are not eligible to be saved as a search. */
    NOT_ELIGIBLE(0),

    /** Used when the user has created or updated profile preferences that are eligible to be saved as a search, but has opted out of doing so. */
    ELIGIBLE_OPTED_OUT(1),

    /** Used when the user has created or updated profile preferences that are eligible to be saved as a search, and has opted in to do so. */
    ELIGIBLE_OPTED_IN(2);

    /**
     * Each constant carries a distinct integer from 0 to 2, so the result can be passed as a plain
     * Int and matched back by value.
     */
    companion object {
        /**
         * Factory to return a [ProfileSaveSearchResult] instance based on the outcome of the update operation,
         * taking the current profile's save search eligibility and the user's save selection as arguments.
         *
         * @param eligible whether the current set of profile preferences is eligible to be saved as a search
         * @param saved whether the user chose to save the updated search
         * @return the calculated [ProfileSaveSearchResult] enum instance, representing the wizard options
         */
        fun getProfileSaveSearchResultFrom(eligible: Boolean, saved: Boolean) =
            if (eligible) {
                // The saved flag is only consulted when eligible, so an ineligible profile maps to
                // NOT_ELIGIBLE even if saved is true. For example, eligible=true and saved=false
                // gives ELIGIBLE_OPTED_OUT, value 1.
                if (saved) {
                    ELIGIBLE_OPTED_IN
                } else {
                    ELIGIBLE_OPTED_OUT
                }
            } else {
                NOT_ELIGIBLE
            }
    }
}

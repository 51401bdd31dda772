package nz.co.fenrevel.jobs.profile.feature.update.preference.data

/**
 * Value gives each result a fixed integer, 0 to 2, so it does not depend on declaration order.
 */
enum class ProfileSaveSearchResult(val value: Int) {
    /**
     * This member is not eligible to auto create a save search
     */
    NOT_ELIGIBLE(0),

    /**
     * This member is eligible and has opted out to auto create a save search
     */
    ELIGIBLE_OPTED_OUT(1),

    /**
     * This member is eligible and has opted in to auto create a save search
     */
    ELIGIBLE_OPTED_IN(2);

    companion object {
        fun getProfileSaveSearchResultFrom(
            eligibleForSaveSearch: Boolean,
            optInSaveSearchSelection: Boolean,
        ): ProfileSaveSearchResult {
            // Eligibility is checked first, so the opt-in flag is ignored when not eligible.
            return when {
                !eligibleForSaveSearch -> NOT_ELIGIBLE
                optInSaveSearchSelection -> ELIGIBLE_OPTED_IN
                else -> ELIGIBLE_OPTED_OUT
            }
        }
    }
}

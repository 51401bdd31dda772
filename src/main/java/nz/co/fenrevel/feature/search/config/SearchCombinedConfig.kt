/*
 * Declares search settings, some as fixed values and some as functions of a nullable member id, so
 * per-member answers and values shared by every user sit behind one interface.
 */
package nz.co.fenrevel.feature.search.config

interface SearchCombinedConfig {
    val isShippingTransparencyEnabled: Boolean
    fun isShippingPersonalisationEnabled(memberId: Long?): Boolean
    val isEnabledShippingCopy: Boolean
    val shippingCopyCutoff: Int

    fun isPOISavedPlacesEnabled(memberId: Long?): Boolean
    fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean
    val searchParametersToDisplayAsCells: List<String>
    val shippingDialogParameters: List<String>

    val fomoFlagClosingSoonDays: Int
    val fomoFlagEarlyApplicantDays: Int
    val isShowSearchOnboardingCard: Boolean

    fun enableNewSavedSearchCards(memberId: Long?): Boolean

    val isBasicAccountEnabledForJobs: Boolean
}

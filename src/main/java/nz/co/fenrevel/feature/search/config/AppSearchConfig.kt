/*
 * Lists the search feature's configurable switches and values, covering shipping copy, onboarding
 * cards, jobs flag day counts and parameters shown as cells.
 */
package nz.co.fenrevel.feature.search.config

interface AppSearchConfig {
    /**
     * Unlike the properties, this is decided per member, and memberId may be null.
     */
    fun isShippingPersonalisationEnabled(memberId: Long?): Boolean

    val isEnabledShippingCopy: Boolean
    val shippingCopyCutoff: Int
    val isShippingTransparencyEnabled: Boolean
    val isShowSearchOnboardingCard: Boolean
    val shippingDialogParameters: List<String>
    val isBasicAccountEnabledForJobs: Boolean
    val fomoFlagClosingSoonDays: Int
    val fomoFlagEarlyApplicantDays: Int
    val searchParametersToDisplayAsCells: List<String>
}

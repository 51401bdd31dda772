/*
 * Declares the analytics calls search screens make for onboarding and shipping cards, jobs profile
 * calls to action and super feature listings, leaving the reporting to implementations.
 */
package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.categorymanager.api.model.Category

interface AnalyticsEventTracker {
    fun trackListAnItemEntry(analyticsTag: String)
    fun trackLocalSearchDismissedOnboardingCard(category: Category?)
    fun trackPreferredShippingSearchInvalidated()
    fun trackShippingOnBoardingCardTapped()
    fun trackShippingOnBoardingCardDismissed()
    fun trackJobsProfileSrpCtaCreate()
    fun trackJobsProfileSrpCtaUpdate()
    fun trackSuperFeatureImpression(listingId: String)
    fun trackSuperFeatureOpened(listingId: String)
}

/*
 * Plain data class whose three fields have no defaults, so each must be supplied.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

data class LocalSearchViewState(
    val displayOnboarding: Boolean,
    val shouldLinkToSettings: Boolean,
    val nearYouStripeState: NearYouStripeState?
)

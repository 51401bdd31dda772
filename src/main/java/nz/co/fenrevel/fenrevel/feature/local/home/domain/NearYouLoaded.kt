/*
 * Event whose stripe state reduce installs whole, replacing any previous stripe.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

data class NearYouLoaded(
    val nearYouStripeState: NearYouStripeState
) : LocalSearchEvent()

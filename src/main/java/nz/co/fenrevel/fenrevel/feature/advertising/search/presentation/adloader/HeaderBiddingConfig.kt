/*
 * Settings for one feature: whether header bidding is on, and its config id.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

data class HeaderBiddingConfig(
    val isEnabled: Boolean,
    val prebidConfigId: String
)

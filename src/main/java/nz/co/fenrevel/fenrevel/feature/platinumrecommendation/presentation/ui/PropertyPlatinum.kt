package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Analytics events of the property platinum recommendations carousel.
 */
sealed class PropertyPlatinum(override val key: String? = null) : AnalyticsEvent {
    /** A listing of the carousel was tapped while the carousel stood at [carouselPosition]. */
    data class ListingTapped(val listing: Listing, val carouselPosition: Int) : PropertyPlatinum()
}

/*
 * Declares the property screen-view analytics events. Each of the three events reports "property"
 * as its line of business, and only HomeOwnerDetails carries data, all of which is optional.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    object ScreenView {
        object SoldListingDetailsPage : Screen()

        object SoldSearchMap : Screen()

        data class HomeOwnerDetails(
            val homesPropertyId: String?,
            val bedrooms: String?,
            val bathrooms: String?,
            val city: String?,
            val suburb: String?,
            val title: String?,
        ) : Screen()
    }
}

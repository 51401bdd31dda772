package nz.co.fenrevel.propertyhome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * The property home page's screen views, reported under the property business line.
 */
sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    object ScreenView {
        object PropertyHomeScreen : Screen()
    }
}

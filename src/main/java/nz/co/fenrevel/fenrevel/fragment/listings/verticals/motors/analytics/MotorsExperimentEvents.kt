/*
 * Defines the motors analytics events, and each one reports the fixed line of business "motors"
 * through BusinessLineProvider.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

internal sealed class MotorsExperimentEvents : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String
        get() = "motors"

    @Suppress("unused")
    object MaoClassifiedViewed : MotorsExperimentEvents()
}

/*
 * Analytics events of the registration; RegistrationInteractions carries the GA4 action to report,
 * and data class equality compares that action.
 */
package nz.co.fenrevel.common.registration.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

sealed class RegistrationEvents : AnalyticsEvent, GA4Event {

    data class RegistrationInteractions(
        override val action: GA4Action,
    ) : RegistrationEvents()
}

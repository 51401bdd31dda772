/*
 * Analytics events of the enquiry form; each carries a GA4 action and is tagged with a business
 * line for the analytics middleware.
 */
package nz.co.fenrevel.enquiryform.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The enquiry form's analytics events, reported under the property business line.
 */
sealed class EnquiryFormEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    /**
     * Declared on the sealed parent, so every subclass reports the property line.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()

    /**
     * The listing the enquiry was made on travels with the action.
     */
    data class EnquiryForm(
        override val action: GA4Action,
        val listing: Listing,
    ) : EnquiryFormEvent()
}

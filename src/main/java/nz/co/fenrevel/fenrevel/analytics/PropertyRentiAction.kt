/*
 * Enumerates booking and enquiry success and error actions, each supplying its lowercase name as
 * actionName.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class PropertyRentiAction(
    override val actionName: String
) : GA4Action {
    BOOKING_SENT("booking_sent"),
    BOOKING_ERROR("booking_error"),
    ENQUIRY_SENT("enquiry_sent"),
    ENQUIRY_ERROR("enquiry_error")
}

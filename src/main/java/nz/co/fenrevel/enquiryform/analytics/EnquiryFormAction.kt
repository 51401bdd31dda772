/*
 * Lists the enquiry form's GA4 actions, each carrying its own action name string.
 */
package nz.co.fenrevel.enquiryform.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class EnquiryFormAction(override val actionName: String) : GA4Action {
    ENQUIRY_SENT("enquiry_sent"),
}

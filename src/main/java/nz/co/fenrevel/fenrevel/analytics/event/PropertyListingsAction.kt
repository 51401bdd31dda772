/*
 * Lists the property listing actions reported through GA4; each constant overrides actionName with
 * the snake_case string that becomes the event's "action" parameter value.
 */
package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class PropertyListingsAction : GA4Action {
    GALLERY_CALL_AGENT_TAPPED {
        override val actionName: String = "full_screen_gallery_call_agent_tapped"
    },
    /**
     * The logged name says email enquiry rather than the constant's make-an-enquiry wording.
     */
    GALLERY_MAKE_AN_ENQUIRY_TAPPED {
        override val actionName: String = "full_screen_gallery_email_enquiry_tapped"
    },
    GALLERY_APPRAISAL_CTA_TAPPED {
        override val actionName: String = "full_screen_gallery_appraisal_cta_tapped"
    },
    APPRAISAL_REQUEST_HEADER_CTA_TAPPED {
        override val actionName: String = "appraisal_request_header_cta_tapped"
    },
    /**
     * The logged name is worded as a past action, unlike the constant.
     */
    OPEN_HOME_ADD_TO_CALENDAR_TAPPED {
        override val actionName: String = "added_open_home_to_calendar"
    },
    OPEN_SCHOOLS_INFORMATION {
        override val actionName: String = "opened_schools_information"
    },
    DISCOVER_LISTING {
        override val actionName: String = "property_discover_carousel_listing"
    }
}

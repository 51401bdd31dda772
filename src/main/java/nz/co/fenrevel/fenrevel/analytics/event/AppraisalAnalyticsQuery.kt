package nz.co.fenrevel.fenrevel.analytics.event

/**
 * Query parameter appended when an appraisal CTA is tapped, marking which section the CTA was tapped from.
 */
enum class AppraisalAnalyticsQuery(val queryParameter: String) {
    /**
     * Each value starts with "?", so it must be appended to a URL that has no query string yet.
     */
    FULL_SCREEN_GALLERY_CTA(
            queryParameter = "?cta_source=property_listing_interest_full_screen_gallery_appraisal_cta_tapped"
    ),

    HEADER_CTA(
            queryParameter = "?cta_source=property_listing_interest_appraisal_request_header_cta_tapped"
    ),

    PROPERTY_LANDING_PAGE_CTA(
            queryParameter = "?cta_source=property_home_appraisal_cta_tapped"
    )
}

/*
 * Four appraisal entry points. Each constant returns a fixed snake_case location string through
 * AppraisalLocation, so callers can accept any AppraisalLocation rather than this enum alone.
 */
package nz.co.fenrevel.fenrevel.feature.property

enum class AppraisalEntryLocation : AppraisalLocation {
    PROPERTY_APPRAISAL_LDP_ENTRY {
        override val location: String
            get() = "property_appraisal_ldp_entry"
    },
    PROPERTY_APPRAISAL_LDP_HEADER_ENTRY {
        override val location: String
            get() = "property_appraisal_ldp_header_entry"
    },
    PROPERTY_APPRAISAL_IMAGE_GALLERY_ENTRY {
        override val location: String
            get() = "property_appraisal_image_gallery_entry"
    },
    PROPERTY_APPRAISAL_EMAIL_ENQUIRY_ENTRY {
        override val location: String
            get() = "property_appraisal_email_enquiry_entry"
    }
}

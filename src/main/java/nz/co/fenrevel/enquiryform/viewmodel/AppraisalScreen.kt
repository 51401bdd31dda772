package nz.co.fenrevel.enquiryform.viewmodel

/**
 * The page the enquiry form bottom sheet shows. UNINITIALIZED means no navigation is pending.
 */
enum class AppraisalScreen {
    UNINITIALIZED,
    CONTACT_INFO,
    ENQUIRY,
    CONFIRMATION,
    UNLOCK_PROPERTY_FILES,
}

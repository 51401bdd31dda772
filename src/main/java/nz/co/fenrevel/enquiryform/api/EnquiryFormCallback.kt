package nz.co.fenrevel.enquiryform.api

/**
 * Told by the enquiry form when the enquiry it opened for has been sent.
 */
interface EnquiryFormCallback {
    fun onEnquirySent()
}

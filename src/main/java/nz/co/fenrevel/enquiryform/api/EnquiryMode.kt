package nz.co.fenrevel.enquiryform.api

/**
 * How a property enquiry is made: a general enquiry to the agent, an enquiry through Renti, or a
 * Renti viewing booking.
 */
enum class EnquiryMode {
    GENERAL_ENQUIRE,
    RENTI_ENQUIRE,
    RENTI_BOOK,
}

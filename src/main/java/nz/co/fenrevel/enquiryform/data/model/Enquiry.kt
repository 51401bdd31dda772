package nz.co.fenrevel.enquiryform.data.model

/**
 * The enquiry as typed: its [message], and the index of the chosen selling timeframe in the
 * timeframe options, or -1 when no appraisal is requested.
 */
data class Enquiry(
    val message: String = "",
    val timeframe: Int = -1,
)

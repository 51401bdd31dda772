/*
 * Holds a seller's displayed profile (code, nickname, location, photo, retailer label and
 * feedback), with a zeroed EMPTY preset and a fixed Test sample.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import androidx.annotation.VisibleForTesting

/**
 * isOfficial and biography are private, so no code outside this class can read them, but as
 * constructor properties they still count in equals, hashCode, toString and copy.
 */
data class SellerViewState(
    val sellerCode: Int,
    val nickName: String,
    val location: String,
    private val isOfficial: Boolean,
    val photoUrl: String?,
    private val biography: String?,
    val officialRetailer: String?,
    val feedbackViewState: FeedbackViewState
) {
    companion object {
        /**
         * Zero code, blank text and null optional fields.
         */
        val EMPTY = SellerViewState(
            sellerCode = 0,
            nickName = "",
            location = "",
            isOfficial = false,
            photoUrl = null,
            biography = null,
            officialRetailer = null,
            feedbackViewState = FeedbackViewState()
        )

        @VisibleForTesting
        val Test = SellerViewState(
            sellerCode = 1113,
            nickName = "Samsung",
            location = "Wellington",
            isOfficial = true,
            photoUrl = "https://placekitten.com/250/250",
            biography = null,
            officialRetailer = "Official Retailer",
            feedbackViewState = FeedbackViewState.test
        )
    }
}

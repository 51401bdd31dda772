/*
 * Declares the dealership section's click callbacks. openLocation takes nullable coordinates with
 * a label, query and MapClickOrigin. The phone callback gets a contact name with its numbers.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData

interface OnDealershipClickListener {
    fun openLocation(
        latitude: Double?,
        longitude: Double?,
        label: String,
        query: String,
        origin: MapClickOrigin
    )

    fun onClickWebsite()
    fun onClickDealersOtherListings(isShowroomUiSupported: Boolean)
    fun onClickDealerReviews(dealerReviewsData: DealerReviewsData)
    fun onClickPhoneNumber(contactName: String, phoneNumbers: List<String>)
    fun playVideo()
}

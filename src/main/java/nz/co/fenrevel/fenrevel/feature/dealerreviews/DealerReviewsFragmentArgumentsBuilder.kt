/*
 * Builds the arguments for DealerReviewsFragment. Five values are taken by the constructor and
 * written in init; the logo and background colour are optional and added through chained public
 * setters. The key strings must match those in the reading extension properties.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DealerReviewsFragmentArgumentsBuilder(
        listingId: String,
        customerId: String,
        dealerName: String,
        dealerRatingScore: Double,
        numberOfReviews: Int
) {

    private val arguments = Bundle()

    /**
     * Writing the constructor values here means every Bundle this builder produces holds all five,
     * which the throwing string getters rely on.
     */
    init {
        setListingId(listingId)
        setCustomerId(customerId)
        setDealerName(dealerName)
        setDealerRatingScore(dealerRatingScore)
        setNumberOfReviews(numberOfReviews)
    }

    private fun setListingId(value: String): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putString(
                "extra_listing_id",
                value
        )
    }

    private fun setCustomerId(value: String): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putString(
                "extra_customer_id",
                value
        )
    }

    private fun setDealerName(value: String): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putString(
                "extra_dealer_name",
                value
        )
    }

    private fun setDealerRatingScore(value: Double): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putDouble(
                "extra_dealer_rating_score",
                value
        )
    }

    private fun setNumberOfReviews(value: Int): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putInt(
                "extra_number_of_reviews",
                value
        )
    }

    /**
     * Optional: if never called, dealerLogo reads back as null.
     */
    fun setDealerLogo(value: String): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putString("extra_dealer_branding_logo", value)
    }

    fun setDealerBackgroundColour(value: String): DealerReviewsFragmentArgumentsBuilder = this.apply {
        arguments.putString("extra_dealer_branding_background_colour", value)
    }

    /**
     * Hands out the live Bundle, so setters called afterwards still change it.
     */
    fun buildArguments(): Bundle = arguments

    /**
     * Example chain: DealerReviewsFragmentArgumentsBuilder("1", "2", "Name", 4.5,
     * 12).setDealerLogo(logo).buildFragment() gives a fragment whose arguments hold six entries.
     */
    fun buildFragment(): DealerReviewsFragment = DealerReviewsFragment().apply {
        arguments = buildArguments()
    }
}

/*
 * Loads a motors listing and sends the car statistics in it to a ratings view, with one view call
 * per section. getCarReviews fetches the listing off the main thread and passes the response to
 * processCarReview. That method hands each statistic to a private handler, which picks a view
 * method based on which fields are present. Click handlers either forward to the view or track an
 * analytics event first. All view calls go through the nullable view, so they do nothing when no
 * view is attached.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.wrapper.model.response.motorslisting.Co2Emissions
import nz.co.fenrevel.wrapper.model.response.motorslisting.DriverSafety
import nz.co.fenrevel.wrapper.model.response.motorslisting.FuelEconomy
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.Review
import nz.co.fenrevel.wrapper.model.response.motorslisting.SafetyRating

@Instrumented
class RatingsPresenter(
        private var motorsListingDataSource: MotorsListingDataSource,
        private val analytics: Analytics
) : MVPPresenter<RatingsPresenter.RatingsView>() {

    interface RatingsView : MVPView {
        fun showDriverSafetyRating(driverSafety: DriverSafety)
        fun openDriverSafetyInfo()
        fun showCo2EmissionsRating(co2Emissions: Co2Emissions)
        fun showReview(review: Review, showEmptyStars: Boolean)
        fun showReviewArticle(url: String)
        fun showSafetyRating(rating: SafetyRating)
        fun showSafetyRatingEmpty()
        fun showAnnualCostRating(rating: FuelEconomy)
        fun showLitresPer100KmRating(rating: FuelEconomy)
        fun showLitresPer100KmAndAnnualCostRating(rating: FuelEconomy)
        fun showEconomyRatingNoDetail(rating: FuelEconomy)
        fun showFuelRatingEmpty()
        fun openCo2EmissionsInfo(co2Text: String)
        fun showLoading(show: Boolean)
        fun showMoreInfoForRating(title: String, contentUrl: String)
    }

    /**
     * Holds the listing fetch subscription, which onDestroy disposes. After that, any subscription
     * added here is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Shows loading, fetches on the io scheduler and delivers on the main thread. On error only
     * the safety and fuel sections are set to empty, and the review, CO2 and driver safety
     * sections get no call. Loading is cleared on both outcomes, after the sections are filled.
     */
    fun getCarReviews(listingId: String) {
        view?.showLoading(true)
        motorsListingDataSource.getMotorsListing(listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.showSafetyRatingEmpty()
                            view?.showFuelRatingEmpty()
                            view?.showLoading(false)
                        },
                        onSuccess = {
                            processCarReview(it)
                            view?.showLoading(false)
                        }
                ).addTo(disposables)
    }

    /**
     * A null response, or one without carStatistics, shows empty safety and fuel sections.
     * Otherwise the handlers run in this order, and the review, CO2 and driver safety handlers
     * make no call when their field is null.
     */
    fun processCarReview(details: MotorsListingResponse?) {
        details?.carStatistics?.also { carStatistics ->
            processFuelEconomy(carStatistics.fuelEconomy)
            processSafety(carStatistics.safety)
            processExpertReview(carStatistics.review)
            processCO2Emissions(carStatistics.co2Emissions)
            processDriverSafety(carStatistics.driverSafety)
        } ?: run {
            view?.showSafetyRatingEmpty()
            view?.showFuelRatingEmpty()
        }
    }

    private fun processCO2Emissions(co2Emissions: Co2Emissions?) {
        co2Emissions?.let {
            view?.showCo2EmissionsRating(it)
        }
    }

    private fun processDriverSafety(driverSafety: DriverSafety?) {
        driverSafety?.let {
            view?.showDriverSafetyRating(it)
        }
    }

    private fun processExpertReview(expertReview: Review?) {
        expertReview?.let {
            // The second argument is true when the review has no rating value.
            view?.showReview(it, it.rating == null)
        }
    }

    private fun processSafety(safety: SafetyRating?) {
        // showSafetyRating returns Unit, so the elvis fallback runs only when safety is null or no
        // view is attached, and in the second case it also does nothing.
        safety?.let {
            view?.showSafetyRating(it)
        } ?: view?.showSafetyRatingEmpty()
    }

    private fun processFuelEconomy(fuelEconomy: FuelEconomy?) {
        // let yields the result of the when, so this value is null when fuelEconomy is null, and
        // the check below then shows the empty state.
        val fuelEffiencyStatsExist = fuelEconomy?. let {
            val litresPer100Km = it.litresPer100Km ?: 0.0
            when {
                // A null annualCost counts as 0.0 in the > 0 checks but fails the == 0.0 checks.
                // For example, litresPer100Km 5.0 with annualCost 1200.0 takes this branch, while
                // 5.0 with a null annualCost matches no branch and falls to the empty state.
                litresPer100Km > 0.0 && (it.annualCost ?: 0.0) > 0 -> {
                    view?.showLitresPer100KmAndAnnualCostRating(it)
                }

                litresPer100Km > 0.0 && it.annualCost == 0.0 -> {
                    view?.showLitresPer100KmRating(it)
                }

                litresPer100Km == 0.0 && it.annualCost == 0.0 -> {
                    view?.showEconomyRatingNoDetail(it)
                }

                litresPer100Km == 0.0 && (it.annualCost ?: 0.0) > 0 -> {
                    view?.showAnnualCostRating(it)
                }
                else -> {
                    view?.showFuelRatingEmpty()
                }
            }
        }

        if(fuelEffiencyStatsExist == null) {
            view?.showFuelRatingEmpty()
        }
    }

    fun expertRatingClicked(url: String) {
        view?.showReviewArticle(url)
    }

    fun onRatingClicked(title: String, contentUrl: String) {
        view?.showMoreInfoForRating(title, contentUrl)
    }

    /**
     * The analytics event is tracked before the view opens the CO2 info. handleDriverSafetyClicked
     * keeps the same order.
     */
    fun handleC02emissionsClicked(listingId: String, event: String, co2Text: String) {
        analytics.track(Event.CleanCars.SectionTapped(listingId, event))
        view?.openCo2EmissionsInfo(co2Text)
    }

    fun handleDriverSafetyClicked(listingId: String, event: String) {
        analytics.track(Event.CleanCars.SectionTapped(listingId, event))
        view?.openDriverSafetyInfo()
    }
}

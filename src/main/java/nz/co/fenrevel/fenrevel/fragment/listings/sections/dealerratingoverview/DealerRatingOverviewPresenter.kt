/*
 * Fetches a motors listing on the io scheduler and handles the result on the main thread. It turns
 * the listing's dealer rating overview into a DealerRatingOverviewModel, then either shows the
 * rating or hides the section. updateView shows loading first, and every outcome ends with
 * hideLoading. Requests are collected in disposables and disposed in onDestroy. View calls use a
 * safe call, so they are skipped when no view is bound.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

@Instrumented
class DealerRatingOverviewPresenter(
    private var motorsListingDataSource: MotorsListingDataSource
) : MVPPresenter<DealerRatingOverviewPresenter.DealerRatingOverviewView>() {

    /**
     * Holds each request started by updateView, so onDestroy can stop their callbacks.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    fun updateView(
        dealership: Dealership,
        listingId: String?
    ) {
        view?.showLoading()

        // A null or blank id skips the request and hides the section straight away.
        if (!listingId.isNullOrBlank()) {
            motorsListingDataSource.getMotorsListing(listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        handleError()
                    },
                    onSuccess = { response ->
                        handleResponse(response, dealership, listingId)
                    }
                ).addTo(disposables)
        } else {
            handleNoDataToDisplay()
        }
    }

    fun handleResponse(
        response: MotorsListingResponse?,
        dealership: Dealership,
        listingId: String
    ) {
        val dealershipName = dealership.name
        // When the data is unusable, getViewModel returns a model that fails shouldDisplay, so
        // this one check also covers a missing response.
        val dealerRatingOverviewResponse = getViewModel(response, dealershipName)

        if (dealerRatingOverviewResponse.shouldDisplay()) {
            view?.showRating(dealerRatingOverviewResponse, dealership, listingId)
            view?.hideLoading()
        } else {
            handleNoDataToDisplay()
        }
    }

    fun handleError() {
        handleNoDataToDisplay()
    }

    fun responseHasUsableData(dealerRatingsOverview: DealerRatingOverviewResponse?): Boolean {
        // The elvis operator binds tighter than the comparison, so a null overview or a null count
        // counts as 0, and only a positive count is usable.
        return dealerRatingsOverview?.numberOfRatings ?: 0 > 0
    }

    /**
     * Loading is hidden before the section itself is hidden.
     */
    private fun handleNoDataToDisplay() {
        view?.hideLoading()
        view?.hide()
    }

    fun getViewModel(
        motorsListingResponse: MotorsListingResponse?,
        dealershipName: String
    ): DealerRatingOverviewModel {
        return with(motorsListingResponse?.dealerRatingsOverview) {
            // Only the rating count is checked here. The name and score are checked later, in
            // shouldDisplay.
            if (this != null && responseHasUsableData(this)) {
                DealerRatingOverviewModel(
                    dealershipName,
                    "$customerId",
                    overallScore,
                    numberOfRatings,
                    highlightedRatingText ?: "",
                    highlightedRatingAuthor ?: "",
                    highlightedRatingDate,
                    highlightedRatingAuthorLocation ?: ""
                )
            } else {
                // This name-only model has zero ratings, so handleResponse hides the section.
                DealerRatingOverviewModel(dealershipName)
            }
        }
    }

    @Instrumented
    interface DealerRatingOverviewView : MVPView {
        fun showLoading()
        fun hideLoading()

        fun showRating(
            dealerRatingOverview: DealerRatingOverviewModel,
            dealership: Dealership,
            listingId: String
        )

        fun hide()
    }
}

package nz.co.fenrevel.fenrevel.wrapper

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SponsorResponse

/**
 * Sponsor manager to control retrieval of sponsor information
 */
class SponsorManager(private val wrapper: FenreVelWrapper, private val logger: Logger) {

    companion object

    private var sponsor: SponsorResponse? = null

    /**
     * Get the last sponsor retrieved
     *
     * @return Return a SponsorResponse if available.
     */
    fun getSponsor(): SponsorResponse? = sponsor

    /**
     * Retrieve a new sponsor from the api
     */
    fun retrieveSponsor() {
        // Each call starts a new request; overlapping calls are not cancelled, so whichever
        // finishes last wins.
        wrapper.advertisingApiRx
            .flatMap { advertisingApi -> advertisingApi.retrieveSponsorRx() }
            .map { response -> response.body() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<SponsorResponse>() {
                // On failure the previously retrieved sponsor is kept, so getSponsor may return
                // stale data.
                override fun onError(e: Throwable) {
                    logger.log(Log.DEBUG, "SponsorManager", "Error retrieving sponsor")
                }

                override fun onNext(sponsorResponse: SponsorResponse) {
                    logger.log(Log.DEBUG, "SponsorManager", "Sponsor retrieved: $sponsorResponse")
                    // Assigned on the main thread because of observeOn, so reads from the UI see
                    // it without extra synchronisation.
                    sponsor = sponsorResponse
                }

                override fun onComplete() {
                    // Nothing to do, sponsor is on the member variable
                }
            })
    }
}

/*
 * Submits a test-drive booking for a listing through the motors listing API. The result comes back
 * as an RxJava Single whose network work runs on the IO scheduler and whose result is delivered on
 * the Android main thread.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
class BookTestDriveRepository(private val wrapper: FenreVelWrapper) {

    /**
     * bodyOrError(true) turns the API call into the Single<GenericResponse> returned here.
     * subscribeOn moves the subscription to IO, and observeOn hands the result or error back to
     * the main thread for UI callers.
     */
    fun submitTestDrive(listingId: String, request: TestDriveRequest): Single<GenericResponse> =
        wrapper.run { motorsListingApi.submitTestDriveRx(listingId, request) }
            .bodyOrError(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

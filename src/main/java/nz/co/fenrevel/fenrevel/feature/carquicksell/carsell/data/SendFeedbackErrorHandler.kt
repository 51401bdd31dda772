/*
 * Rx fallback with the same behaviour as SendEventsErrorHandler: it logs the failure and yields
 * false rather than an error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import io.reactivex.functions.Function
import timber.log.Timber

internal object SendFeedbackErrorHandler : Function<Throwable, Boolean> {
    override fun apply(throwable: Throwable): Boolean {
        Timber.e(throwable, "Failed to submit feedback")
        return false
    }
}

/*
 * Coroutine exception handler that sends any uncaught exception in its context to the view model's
 * logger at error level.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key type has only the handler companion key, so this element sits where coroutines look for
 * an exception handler.
 */
class MotorsListingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MotorsListingViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.logException(Log.ERROR, "MotorsListingViewModel", exception)
    }
}

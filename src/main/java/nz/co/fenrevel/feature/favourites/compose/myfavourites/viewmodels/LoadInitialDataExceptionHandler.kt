/*
 * Coroutine exception handler that logs an uncaught exception at error level through the view
 * model's logger.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoadInitialDataExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FavouritesViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.logException(
            Log.ERROR,
            FavouritesViewModel.TAG,
            exception
        )
        // Clears the flag so a failed initial load does not leave the view model marked as still
        // loading.
        viewModel.isLoadingInitialData = false
    }
}

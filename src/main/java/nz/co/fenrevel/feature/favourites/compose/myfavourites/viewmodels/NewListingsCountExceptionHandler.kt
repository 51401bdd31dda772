/*
 * Coroutine exception handler that logs an uncaught exception at error level under the view
 * model's TAG; it changes no view model state, unlike the initial-data handler, which also clears
 * a loading flag.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class NewListingsCountExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FavouritesViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.logException(
            Log.ERROR,
            FavouritesViewModel.TAG,
            exception
        )
    }
}

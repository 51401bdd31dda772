/*
 * Coroutine exception handler that records an uncaught exception through the view model's logger
 * at error level under its TAG; it has no other effect, so the failed coroutine is not retried.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoadCountForFavouriteIdExceptionHandler(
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

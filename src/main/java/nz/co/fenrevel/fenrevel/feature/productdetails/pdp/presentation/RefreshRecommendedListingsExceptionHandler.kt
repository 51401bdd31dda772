/*
 * Logs at error level any uncaught exception from the recommended-listings coroutine. A failed
 * refresh therefore sends no RecommendedListingsRefreshed event to the store.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.fenrevel.util.LogUtil

/**
 * Registered under the CoroutineExceptionHandler key so launch finds it as the handler.
 */
class RefreshRecommendedListingsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.log(Log.ERROR, "ProductDetailsStateObserver", "refreshRecommendedListings - error $exception")
    }

}

/*
 * Both Trixel calls run through one private send helper. It logs a refused status as a warning,
 * closes any body, and logs any other exception instead of throwing, so callers never see a
 * failure; coroutine cancellation still propagates.
 */
package nz.co.fenrevel.trixel.tracking.network

import android.util.Log

import kotlinx.coroutines.CancellationException

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository

/**
 * Sends Trixel requests through [trixelApi]; a request that fails is logged and not retried, as a
 * lost pixel only loses one count.
 */
class DefaultTrixelRepository(
    private val trixelApi: TrixelApi,
    private val logger: Logger,
) : TrixelRepository {

    override suspend fun getTrixelInitCookie() {
        send("init") { trixelApi.init() }
    }

    override suspend fun sendReviewAnalyticsToRMA(imgUrl: String) {
        send(imgUrl) { trixelApi.pixel(imgUrl) }
    }

    /**
     * The what argument only labels the log lines: "init" for the session request, the pixel
     * address for a review.
     */
    private suspend fun send(what: String, request: suspend () -> retrofit2.Response<*>) {
        try {
            val response = request()
            if (!response.isSuccessful) {
                // A refused request returns normally after this warning; the status code is the
                // only detail kept.
                logger.log(Log.WARN, TAG, "Trixel %s refused: HTTP %d", what, response.code())
            }
            (response.body() as? okhttp3.ResponseBody)?.close()
        } catch (e: CancellationException) {
            // Rethrown before the general Exception catch, because CancellationException is itself
            // an Exception and would otherwise be logged and swallowed, breaking cancellation of
            // the calling coroutine.
            throw e
        } catch (e: Exception) {
            logger.logException(Log.WARN, TAG, "Trixel $what not sent", e)
        }
    }

    private companion object {
        const val TAG = "Trixel"
    }
}

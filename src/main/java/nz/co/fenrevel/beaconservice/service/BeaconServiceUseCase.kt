/*
 * Posts one batch per call to the environment's beacon API, with isProd choosing the client. Any
 * failure other than cancellation is logged at WARN and the batch is dropped without a retry.
 */
package nz.co.fenrevel.beaconservice.service

import android.util.Log

import kotlinx.coroutines.CancellationException

import nz.co.fenrevel.beaconservice.api.Beacon
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.logging.api.Logger

/**
 * Sends batches of beacons to the production service or, in every other environment, to the test
 * service. A failed batch is logged and dropped.
 */
class BeaconServiceUseCase(
    private val isProd: Boolean,
    private val retrofit: BeaconRetrofitService,
    private val remoteConfig: BeaconServiceSubConfig,
    private val logger: Logger,
) {
    suspend fun send(beacons: List<Beacon>) {
        // An empty batch sends no request.
        if (beacons.isEmpty()) return
        // Each client is built lazily, so the first send also builds the Retrofit client for that
        // address.
        val api = if (isProd) retrofit.prodApi else retrofit.nonProdApi
        try {
            val response = api.sendBeacons(beacons)
            // A non-2xx reply, such as 503 on 20 beacons, logs "Beacon batch of 20 refused: HTTP
            // 503". A successful batch is logged only when logBatches is set.
            if (!response.isSuccessful) {
                logger.log(Log.WARN, TAG, "Beacon batch of %d refused: HTTP %d", beacons.size, response.code())
            } else if (remoteConfig.logBatches) {
                logger.log(Log.DEBUG, TAG, "Beacon batch of %d sent", beacons.size)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's scope stops the sender instead of being
            // logged as a failed batch.
            throw e
        } catch (e: Exception) {
            logger.logException(Log.WARN, TAG, "Beacon batch of ${beacons.size} not sent", e)
        }
    }

    private companion object {
        const val TAG = "BeaconService"
    }
}

package nz.co.fenrevel.beaconservice.service

import java.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import nz.co.fenrevel.beaconservice.api.Beacon
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * Collects beacons from anywhere in the app and sends them in batches, on the IO dispatcher of
 * the application scope, through [bsuc]. A batch goes out once it holds the configured number of
 * beacons or no beacon has come for the configured interval.
 */
class BeaconService(
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: BeaconServiceSubConfig,
    private val logger: Logger,
    private val sessionManager: SessionManager,
    private val bsuc: BeaconServiceUseCase,
    private val clock: () -> Instant,
) {
    private val beacons = Channel<Beacon>(Channel.UNLIMITED)

    init {
        applicationScope.launch(ioDispatcher) {
            beacons.receiveAsFlow()
                .chunked(remoteConfig.batchSize.toInt(), remoteConfig.batchIntervalMillis)
                .collect { batch -> bsuc.send(batch) }
        }
    }

    /**
     * Queues a beacon named [name] with its [properties], stamped with the current time and the
     * signed-in member (if any).
     */
    fun log(name: String, properties: Map<String, Any?>, uniqueClientId: String, memberId: String? = sessionManager.memberId) {
        if (!remoteConfig.enableBeaconService) return
        beacons.trySend(
            Beacon(
                name = name,
                timestamp = clock().toString(),
                uniqueClientId = uniqueClientId,
                memberId = memberId,
                properties = properties,
            ),
        )
    }

    /**
     * A listing shown in search results, with the search query that found it.
     */
    fun logImpression(listingId: String, uniqueClientId: String, searchQueryId: String?) {
        if (!remoteConfig.enableImpressions) return
        log(
            name = IMPRESSION,
            properties = mapOf(LISTING_ID to listingId, SEARCH_QUERY_ID to searchQueryId),
            uniqueClientId = uniqueClientId,
        )
    }

    private companion object {
        const val IMPRESSION = "listing_impression"
        const val LISTING_ID = "listing_id"
        const val SEARCH_QUERY_ID = "search_query_id"
    }
}

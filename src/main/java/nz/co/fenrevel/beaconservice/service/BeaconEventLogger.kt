package nz.co.fenrevel.beaconservice.service

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEvent
import nz.co.fenrevel.session.api.SessionManager

/**
 * Hands the analytics events meant for the beacon service ([BeaconEvent]s) to the [BeaconService],
 * with this install's client id and the signed-in member; every other event is left to the other
 * loggers.
 */
class BeaconEventLogger(
    private val beaconService: BeaconService,
    private val uniqueClientId: String,
    private val sessionManager: SessionManager,
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        if (loggableEvent.originatingEvent !is BeaconEvent) return
        beaconService.log(
            name = loggableEvent.name,
            properties = loggableEvent.parameters,
            uniqueClientId = uniqueClientId,
            memberId = sessionManager.memberId,
        )
    }
}

/*
 * Specialises DataLakeLogging for the place-bid flow by supplying its purchase event type; the
 * logging itself is inherited from the base class.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.tracking.DataLakeLogging
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PurchaseLogRequest

@Instrumented
class PlaceBidDataLakeLogging(fenreVelWrapper: FenreVelWrapper) : DataLakeLogging(fenreVelWrapper) {

    /**
     * Supplies BID_START as the purchase event type for this subclass.
     */
    override fun getPurchaseEventType(): PurchaseLogRequest.EventType = PurchaseLogRequest.EventType.BID_START
}

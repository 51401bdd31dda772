/*
 * Buy-now data-lake logger that keeps all of DataLakeLogging's behaviour and only sets the
 * purchase event type.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.tracking.DataLakeLogging
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PurchaseLogRequest

@Instrumented
internal class BuyNowDataLakeLogging(
    fenreVelWrapper: FenreVelWrapper
) : DataLakeLogging(fenreVelWrapper) {

    /**
     * Always returns BUY_NOW_START, so every purchase event sent through this class is tagged as a
     * buy-now start.
     */
    override fun getPurchaseEventType(): PurchaseLogRequest.EventType {
        return PurchaseLogRequest.EventType.BUY_NOW_START
    }
}

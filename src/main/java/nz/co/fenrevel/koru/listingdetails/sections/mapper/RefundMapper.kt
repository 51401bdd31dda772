/*
 * Converts a refund from the listing query into the sold-summary Refund, carrying over the
 * refunded amount, the refund time and the refund type.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.OnSiteTransferRefundType
import nz.co.fenrevel.summary.sold.Refund
import nz.co.fenrevel.summary.sold.RefundType

@Instrumented
public class RefundMapper {
    public fun GetListingQuery.Refund.parse(): Refund =
        Refund(
            amount = refundedAmount.amount,
            date = refundedAt,
            refundType = when (refundType) {
                OnSiteTransferRefundType.FULL -> RefundType.FULL
                OnSiteTransferRefundType.PARTIAL -> RefundType.PARTIAL
                OnSiteTransferRefundType.UNKNOWN__ -> RefundType.UNKNOWN
            }
        )
}

/*
 * Maps the query's buyer transfer method onto the sold-summary PaymentMethod.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.summary.sold.PaymentMethod

@Instrumented
public class PaymentMethodMapper {
    /**
     * Null and any value other than PING, AFTER_PAY and OFFSITE map to PaymentMethod.UNKNOWN, so
     * the result is never null.
     */
    public fun BuyerTransferMethod?.parse(): PaymentMethod = when (this) {
        BuyerTransferMethod.PING -> PaymentMethod.PING
        BuyerTransferMethod.AFTER_PAY -> PaymentMethod.AFTER_PAY
        BuyerTransferMethod.OFFSITE -> PaymentMethod.OFFSITE
        else -> PaymentMethod.UNKNOWN
    }
}

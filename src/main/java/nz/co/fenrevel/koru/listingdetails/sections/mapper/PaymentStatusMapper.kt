/*
 * Maps the purchase payment status from the query onto the won-summary PaymentStatus, one constant
 * to one constant.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import java.security.InvalidParameterException
import nz.co.fenrevel.koru.type.PublicPurchasePaymentStatus
import nz.co.fenrevel.summary.won.PaymentStatus

@Instrumented
public class PaymentStatusMapper {
    /**
     * The when has no else branch, so a constant added to the query enum stops this from compiling
     * until it is mapped.
     */
    public fun PublicPurchasePaymentStatus.parse(): PaymentStatus =
        when (this) {
            PublicPurchasePaymentStatus.AWAITING_PAYMENT -> PaymentStatus.AWAITING_PAYMENT
            PublicPurchasePaymentStatus.PROCESSING -> PaymentStatus.PROCESSING
            PublicPurchasePaymentStatus.CANCELLED -> PaymentStatus.CANCELLED
            PublicPurchasePaymentStatus.PAID -> PaymentStatus.PAID
            PublicPurchasePaymentStatus.UNKNOWN -> PaymentStatus.UNKNOWN
            // UNKNOWN__ is not mapped to UNKNOWN; it throws InvalidParameterException, so a caller
            // passing that constant gets an exception instead of a status.
            PublicPurchasePaymentStatus.UNKNOWN__ -> throw InvalidParameterException("This shouldn't happened")
        }
}

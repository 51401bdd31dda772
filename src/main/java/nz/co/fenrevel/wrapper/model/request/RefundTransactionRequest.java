/*
 * Immutable refund request that pairs a purchase ID with an amount held as a double, both fixed at
 * construction. Only the purchase ID has a getter.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RefundTransactionRequest {
    @NonNull
    private final String purchaseId;
    private final double amount;

    public RefundTransactionRequest(@NonNull String purchaseId, double amount) {
        this.purchaseId = purchaseId;
        this.amount = amount;
    }

    @NonNull
    public String getPurchaseId() {
        return purchaseId;
    }
}

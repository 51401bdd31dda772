package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A buyer protection dispute for a sale: the chosen reason's id, the amount paid and the buyer's
 * additional information.
 */
@Instrumented
public class DisputeRequest {
    private int reasonId;
    private double amount;
    private String additionalInformation;

    public DisputeRequest(int reasonId, double amount, String additionalInformation) {
        this.reasonId = reasonId;
        this.amount = amount;
        this.additionalInformation = additionalInformation;
    }

    public int getReasonId() {
        return reasonId;
    }

    public double getAmount() {
        return amount;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }
}

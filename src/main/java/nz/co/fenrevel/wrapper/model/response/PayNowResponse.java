package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of paying for a won or bought listing.
 */
@Instrumented
public class PayNowResponse extends GenericResponse {

    String purchaseId;

    public PayNowResponse() {
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}

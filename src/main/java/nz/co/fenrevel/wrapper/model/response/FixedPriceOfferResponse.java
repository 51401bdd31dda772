package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of accepting, declining or making a fixed price offer.
 */
@Instrumented
public class FixedPriceOfferResponse extends GenericResponse {

    String purchaseId;

    public FixedPriceOfferResponse() {
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}

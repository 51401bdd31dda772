package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The outcome of paying for a won or bought listing.
 */
@Instrumented
public class PayNowResponse extends GenericResponse {

    String purchaseId;
    Listing listing;

    public PayNowResponse() {
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public Listing getListing() {
        return listing;
    }
}

package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The outcome of a bid, with the listing as it now stands.
 */
@Instrumented
public class BidResponse extends GenericResponse {

    Listing listing;
    int statusCode;

    public BidResponse() {
    }

    public Listing getListing() {
        return listing;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

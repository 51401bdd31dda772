package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The buyer service fee that applies to a listing.
 */
@Instrumented
public class ServiceFeeInfoResponse {

    double fee;
    String description;
    /** What the home screen's "what's new" banner shows about the fee; absent when there is none. */
    String whatsNewContent;

    public ServiceFeeInfoResponse() {
    }

    public double getFee() {
        return fee;
    }

    public String getDescription() {
        return description;
    }

    public String getWhatsNewContent() {
        return whatsNewContent;
    }
}

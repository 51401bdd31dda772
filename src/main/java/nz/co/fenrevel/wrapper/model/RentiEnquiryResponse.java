package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of an enquiry about a rental.
 */
@Instrumented
public class RentiEnquiryResponse extends nz.co.fenrevel.wrapper.model.response.GenericResponse {

    String enquiryId;

    public RentiEnquiryResponse() {
    }

    public String getEnquiryId() {
        return enquiryId;
    }
}

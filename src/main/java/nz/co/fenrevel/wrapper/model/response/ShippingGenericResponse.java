package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of a shipping request.
 */
@Instrumented
public class ShippingGenericResponse extends GenericResponse {

    String tag;
    int statusCode;

    public ShippingGenericResponse() {
    }

    public String getTag() {
        return tag;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

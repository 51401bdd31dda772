package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Where an instant payment stands.
 */
@Instrumented
public class PayNowInstantStatusResponse extends GenericResponse {

    String status;

    public PayNowInstantStatusResponse() {
    }

    public String getStatus() {
        return status;
    }
}

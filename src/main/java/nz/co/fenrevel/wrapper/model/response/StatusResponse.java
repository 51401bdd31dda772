package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of a request that only reports its status.
 */
@Instrumented
public class StatusResponse extends GenericResponse {

    String status;

    public StatusResponse() {
    }

    public String getStatus() {
        return status;
    }
}

package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of attaching a document to a job profile, with its id.
 */
@Instrumented
public class AddJobResourceResponse extends GenericResponse {

    int resourceId;

    public AddJobResourceResponse() {
    }

    public int getResourceId() {
        return resourceId;
    }
}

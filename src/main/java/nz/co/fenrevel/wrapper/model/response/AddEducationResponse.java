package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of adding an education, with its id.
 */
@Instrumented
public class AddEducationResponse extends GenericResponse {

    int educationId;

    public AddEducationResponse() {
    }

    public int getEducationId() {
        return educationId;
    }
}

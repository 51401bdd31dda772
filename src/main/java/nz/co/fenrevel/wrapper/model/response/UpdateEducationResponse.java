/*
 * Adds to GenericResponse the id of the changed education, which reads 0 when never set.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of changing an education.
 */
@Instrumented
public class UpdateEducationResponse extends GenericResponse {

    int educationId;

    public UpdateEducationResponse() {
    }

    public int getEducationId() {
        return educationId;
    }
}

/*
 * Adds to GenericResponse the id of the changed work experience, which reads 0 when never set.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of changing a work experience.
 */
@Instrumented
public class UpdateWorkExperienceResponse extends GenericResponse {

    int workExperienceId;

    public UpdateWorkExperienceResponse() {
    }

    public int getWorkExperienceId() {
        return workExperienceId;
    }
}

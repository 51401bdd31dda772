package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of adding a work experience, with its id.
 */
@Instrumented
public class AddWorkExperienceResponse extends GenericResponse {

    int workExperienceId;

    public AddWorkExperienceResponse() {
    }

    public int getWorkExperienceId() {
        return workExperienceId;
    }
}

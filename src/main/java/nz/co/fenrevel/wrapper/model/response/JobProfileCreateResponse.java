package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of creating a job profile, with its id.
 */
@Instrumented
public class JobProfileCreateResponse extends GenericResponse {

    int profileId;

    public JobProfileCreateResponse() {
    }

    public int getProfileId() {
        return profileId;
    }
}

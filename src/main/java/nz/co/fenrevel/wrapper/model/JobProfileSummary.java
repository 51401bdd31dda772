package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A short view of a member's job profile.
 */
@Instrumented
public class JobProfileSummary {

    int profileId;
    String name;

    public JobProfileSummary() {
    }

    public int getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }
}

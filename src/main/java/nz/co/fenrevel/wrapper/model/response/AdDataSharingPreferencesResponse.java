package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Whether the member shares ad data, and whether that was on by default.
 */
@Instrumented
public class AdDataSharingPreferencesResponse extends GenericResponse {

    boolean allowDataSharing;
    boolean optedInByDefault;

    public AdDataSharingPreferencesResponse() {
    }

    public boolean isAllowDataSharing() {
        return allowDataSharing;
    }

    public boolean isOptedInByDefault() {
        return optedInByDefault;
    }
}

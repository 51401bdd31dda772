/*
 * Member's ad targeting key-values, each key with a list of values.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's demographic key-values for ad targeting.
 */
@Instrumented
public class AdDemographicTargetingResponse {

    /**
     * Starts empty, so the getter returns an empty map, not null, when nothing fills it.
     */
    Map<String, List<String>> targetingParameters = new HashMap<>();

    public AdDemographicTargetingResponse() {
    }

    public Map<String, List<String>> getTargetingParameters() {
        return targetingParameters;
    }
}

package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.KeyValuePairItem;

/**
 * The member's demographic key-values for ad targeting.
 */
@Instrumented
public class AdDemographicTargetingResponse {

    List<KeyValuePairItem> targetingParameters;

    public AdDemographicTargetingResponse() {
    }

    public List<KeyValuePairItem> getTargetingParameters() {
        return targetingParameters;
    }
}

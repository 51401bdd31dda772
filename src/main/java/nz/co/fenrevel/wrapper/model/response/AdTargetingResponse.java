package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.KeyValuePairItem;

/**
 * How ads for a page are targeted: the ad unit and its key-values.
 */
@Instrumented
public class AdTargetingResponse {

    String adUnitPath;
    List<KeyValuePairItem> targetingParameters;

    public AdTargetingResponse() {
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public List<KeyValuePairItem> getTargetingParameters() {
        return targetingParameters;
    }
}

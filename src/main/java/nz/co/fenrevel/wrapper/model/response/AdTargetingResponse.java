package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How ads for a page are targeted: the ad unit and its key-values.
 */
@Instrumented
public class AdTargetingResponse {

    String adUnitPath;
    Map<String, List<String>> targetingParameters = new HashMap<>();

    public AdTargetingResponse() {
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public Map<String, List<String>> getTargetingParameters() {
        return targetingParameters;
    }
}

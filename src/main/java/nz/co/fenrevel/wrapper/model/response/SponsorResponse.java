package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The sponsor of a category page.
 */
@Instrumented
public class SponsorResponse {

    String name;
    String logoUrl;
    String url;

    public SponsorResponse() {
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getUrl() {
        return url;
    }
}

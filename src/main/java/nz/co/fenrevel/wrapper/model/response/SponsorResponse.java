/*
 * Holds a category sponsor's name, logo and link URLs, image definition and banner colour in
 * fields with no setters, each returned unchanged by its getter.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.ColourType;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;

/**
 * The sponsor of a category page.
 */
@Instrumented
public class SponsorResponse {

    String name;
    String logoUrl;
    /**
     * url and webPageUrl are separate fields and nothing here relates them, so a caller must pick
     * the one it needs.
     */
    String url;
    ImageDefinitionType imageDefinition;
    String webPageUrl;
    ColourType bannerColour;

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

    public ImageDefinitionType getImageDefinition() {
        return imageDefinition;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public ColourType getBannerColour() {
        return bannerColour;
    }
}

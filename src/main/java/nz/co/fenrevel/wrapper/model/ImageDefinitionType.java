package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An image as the API sends it: one URL for each screen density bucket. The ad section picks the
 * bucket that fits the device's density.
 */
@Instrumented
public class ImageDefinitionType {

    String dpi;
    String hdpi;
    String xhdpi;
    String xxhdpi;
    String xxxhdpi;

    public ImageDefinitionType() {
    }

    public String getDpi() {
        return dpi;
    }

    public String getHdpi() {
        return hdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }
}

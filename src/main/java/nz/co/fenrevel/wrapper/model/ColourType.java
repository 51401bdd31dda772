package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A colour as the API sends it: red, green and blue channels from 0 to 255 and an alpha fraction
 * from 0 to 1. ColourUtil turns it into an Android colour.
 */
@Instrumented
public class ColourType {

    Integer red;
    Integer green;
    Integer blue;
    Double alpha;

    public ColourType() {
    }

    public Integer getRed() {
        return red;
    }

    public void setRed(Integer red) {
        this.red = red;
    }

    public Integer getGreen() {
        return green;
    }

    public void setGreen(Integer green) {
        this.green = green;
    }

    public Integer getBlue() {
        return blue;
    }

    public void setBlue(Integer blue) {
        this.blue = blue;
    }

    public Double getAlpha() {
        return alpha;
    }

    public void setAlpha(Double alpha) {
        this.alpha = alpha;
    }
}

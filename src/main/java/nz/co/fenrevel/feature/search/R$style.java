/*
 * Declares three style ids, used as themes or as view styles. A dot in a style's resource name
 * appears as an underscore in its field name, so the style written as Button.Filter.On in
 * resources is read through Button_Filter_On.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int Button_Filter_On = 2132083164;
    public static final int Theme_Material3_DayNight_Dialog_Alert_FenreVel = 2132083742;
    public static final int Theme_FenreVel_LightBackground_TransparentStatusBar = 2132083833;
}

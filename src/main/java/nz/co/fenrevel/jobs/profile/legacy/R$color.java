/*
 * Colour resource identifiers, typed as plain ints; all four share the 0x7F06 prefix, for example
 * 2131101162 is 0x7F0605EA.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int profile_background = 2131101162;
    public static final int selectedBackground = 2131101190;
    public static final int skill_chip_background_color_selector = 2131101214;
    public static final int skill_chip_icon_color_selector = 2131101215;
}

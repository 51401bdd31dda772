/*
 * Holds named int constants for the colour resources this feature's code refers to, such as the
 * status bar and toolbar colours.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {

    public static final int navigation_text = 0x7f0605a0;

    public static final int statusBarColor = 0x7f060624;

    public static final int toolBarColour = 0x7f0606a1;
}

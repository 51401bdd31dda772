/*
 * Resource identifier of one theme overlay style, usable wherever a style resource id is expected.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int ThemeOverlay_Tangram_ComposeBottomSheet = 2132083986;
}

/*
 * Constant drawable resource IDs for this UI package; Android resource lookups take them as keys
 * to load the heart, favourite and placeholder images.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_favorite_icon = 2131231787;

    public static final int ic_heart_filled = 2131231804;

    public static final int ic_heart_outline = 2131231805;

    public static final int placeholder_property = 2131232321;
}

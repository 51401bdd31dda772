/*
 * Integer resource IDs for the drawables this package refers to, including filled and outline
 * heart icons.
 */
package nz.co.fenrevel.recentsearch.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int default_background = 2131231391;
    public static final int ic_heart_filled = 2131231804;
    public static final int ic_heart_outline = 2131231805;
}

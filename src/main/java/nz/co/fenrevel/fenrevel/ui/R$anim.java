/*
 * Integer resource identifiers for the three animations referenced from this package.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int fade_out = 2130772006;
    public static final int grow = 2130772013;
    public static final int shrink = 2130772035;
}

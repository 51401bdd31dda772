/*
 * Declares two compile-time int identifiers for animation resources; each value is a key for
 * Android's resource lookup, not animation data.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int slide_in_bottom = 2130772038;
    public static final int slide_out_bottom = 2130772050;
}

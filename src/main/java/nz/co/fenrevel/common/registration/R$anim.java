/*
 * Holds generated animation resource ids as compile-time int constants; the two values are
 * distinct.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$anim {
    public static final int slide_in_bottom = 2130772038;
    public static final int slide_out_bottom = 2130772050;
}

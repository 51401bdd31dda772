/*
 * Two animation resource identifiers as compile-time int constants, 0x7F010046 and 0x7F010052 in
 * hex.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int slide_in_bottom = 2130772038;
    public static final int slide_out_bottom = 2130772050;
}

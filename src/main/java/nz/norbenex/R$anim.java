/*
 * Holds integer handles for the slide animation resources, passed to Android calls that take an
 * animation resource ID.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim
{
    public static final int slide_in = 2130772036;
    public static final int slide_in_pop = 2130772044;
    public static final int slide_out = 2130772048;
    public static final int slide_out_pop = 2130772053;
}

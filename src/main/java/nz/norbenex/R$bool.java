/*
 * One boolean resource ID, read through Resources.getBoolean when a caller needs the flag.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool
{
    public static final int skip_bottom_sheet_collapse = 2131034132;
}

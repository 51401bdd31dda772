/*
 * One theme attribute ID, whose value depends on the theme that resolves it.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$attr
{
    public static final int tmcColorIconTint = 2130970379;
}

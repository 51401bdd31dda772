/*
 * Resource identifier of the view with id compose_view, used for view lookups.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int compose_view = 2131362537;
}

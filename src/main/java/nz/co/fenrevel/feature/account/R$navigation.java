/*
 * Holds one navigation graph identifier as a compile-time int constant.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$navigation {
    public static final int account_nav_graph = 2131820544;
}

/*
 * Resource identifier of the one color referenced from this package.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int buyer_protection_logo = 2131099762;
}

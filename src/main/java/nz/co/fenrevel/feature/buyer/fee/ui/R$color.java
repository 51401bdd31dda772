/*
 * Holds the integer resource id of the mdtp_accent_color color for this package.
 */
package nz.co.fenrevel.feature.buyer.fee.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int mdtp_accent_color = 2131100965;
}

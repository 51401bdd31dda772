/*
 * Holds int identifiers for four color resources; as static final literals they are copied into
 * any code that reads them when that code is compiled.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int fingerprint_icon_fail = 2131099933;
    public static final int fingerprint_icon_success = 2131099934;
    public static final int ledger_positive_value = 2131100035;
    public static final int mdtp_accent_color = 2131100965;
}

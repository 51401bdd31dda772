/*
 * Holds two menu resource identifiers as compile-time int constants, kept apart from the id
 * values.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
    public static final int menu_payment_template = 2131689491;
    public static final int menu_save = 2131689493;
}

/*
 * Holds one int layout id constant, activity_marketing_redirect, for code to reference.
 */
package nz.co.fenrevel.deeplink;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int activity_marketing_redirect=0x7f0d0035;
}

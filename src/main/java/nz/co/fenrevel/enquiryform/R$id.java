/*
 * Holds one int view id constant, composeView, for code to reference.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int composeView=0x7f0a02e5;
}

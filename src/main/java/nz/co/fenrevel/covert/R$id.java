/*
 * Holds one int view id constant, covertCornerFlag, for code to reference.
 */
package nz.co.fenrevel.covert;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int covertCornerFlag=0x7f0a0364;
}

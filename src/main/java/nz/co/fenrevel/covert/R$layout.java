/*
 * Holds one int layout id constant, corner_flag_layout, for code to reference.
 */
package nz.co.fenrevel.covert;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int corner_flag_layout=0x7f0d017e;
}

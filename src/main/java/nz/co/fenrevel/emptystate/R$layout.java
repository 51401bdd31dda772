/*
 * Holds one int layout id constant, empty_state_layout, for code to reference.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int empty_state_layout=0x7f0d01b9;
}

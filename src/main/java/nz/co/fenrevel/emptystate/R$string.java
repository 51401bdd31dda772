/*
 * Holds one int string id constant, empty_state_search_title, for code to reference.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int empty_state_search_title=0x7f140552;
}

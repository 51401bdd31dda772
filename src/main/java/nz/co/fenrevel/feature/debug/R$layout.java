/*
 * Gives int handles for four debug-feature layouts: the event cell and its subrow, the debug
 * content, and the analytics log fragment.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int cell_gtm_event = 2131558573;
    public static final int cell_gtm_event_subrow = 2131558574;
    public static final int debug_view_content = 2131558788;
    public static final int fragment_analytics_log = 2131558873;
}

/*
 * Resource identifier of the fragment_compose_bottom_sheet_dialog layout, used when inflating it.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_compose_bottom_sheet_dialog = 2131558900;
}

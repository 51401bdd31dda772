/*
 * Holds named int constants for this feature's three layouts: the about screen, one
 * acknowledgement row and the acknowledgements activity.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {

    public static final int account_about_fragment = 0x7f0d001e;

    public static final int acknowledgement_row = 0x7f0d0028;

    public static final int acknowledgements_activity = 0x7f0d0029;
}

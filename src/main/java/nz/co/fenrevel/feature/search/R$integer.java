/*
 * Declares two integer resource ids, read with Resources.getInteger. It returns the stored number
 * with no density scaling.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
    public static final int motors_searchcard_inset_bottom = 2131427405;
    public static final int motors_searchcard_inset_top = 2131427406;
}

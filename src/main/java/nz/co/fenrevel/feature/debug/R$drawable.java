/*
 * Holds int handles for two drawable resources so code can refer to them by constant.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int arrow_left_16 = 2131231022;
    public static final int ic_build_black_24dp = 2131231729;
}
